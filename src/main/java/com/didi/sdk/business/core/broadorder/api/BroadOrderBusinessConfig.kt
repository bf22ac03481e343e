/*
 * Holds the Application for broadcast-order business setup. The companion build creates a Builder,
 * applies the caller's block to it, and returns the finished config.
 */
package com.didi.sdk.business.core.broadorder.api

import android.app.Application

class BroadOrderBusinessConfig(val app: Application) {

    companion object {

        inline fun build(block: Builder.() -> Unit) : BroadOrderBusinessConfig {

            val builder = Builder()

            builder.block()

            return builder.build()

        }

    }

    class Builder {

        private lateinit var app: Application

        fun app(app: Application) : Builder {
            this.app = app
            return this
        }

        /**
         * Because app is lateinit, calling build() before app() throws
         * UninitializedPropertyAccessException.
         */
        fun build() : BroadOrderBusinessConfig {

            return BroadOrderBusinessConfig(app)

        }

    }

}
