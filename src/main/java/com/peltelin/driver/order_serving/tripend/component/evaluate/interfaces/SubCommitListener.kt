package com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces

/**
 * Told when the evaluation detail dialog has submitted.
 */
interface SubCommitListener {
    fun onSubmitCommit()
}
