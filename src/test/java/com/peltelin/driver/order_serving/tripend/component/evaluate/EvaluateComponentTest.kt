/*
 * Tests EvaluateComponent, which loads a trip detail reply and fills its content container with
 * satisfaction options or questionnaire answers. Replies come from a MockWebServer set as the base
 * host. The component sits in a real activity and is given order o1 before each test. Clicking an
 * option opens an EvaluateDialog fragment that carries the chosen option and the order id.
 * Answering a question posts it and moves the panel on to the next question.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.HostManager
import com.didi.sdk.tools.utils.ClickUtils
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDialog
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EvaluateComponentTest {
    private val server = MockWebServer()
    private lateinit var activity: FragmentActivity
    private lateinit var component: EvaluateComponent

    @Before
    fun setUp() {
        server.start()
        System.setProperty(HostManager.PROPERTY_PREFIX + "base", server.url("/").toString())
        // Sets ClickUtils' static lastClickTime to -500 by reflection, so a value left by earlier
        // clicks does not bear on whether the clicks here are accepted.
        ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -500L)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        component = EvaluateComponent(activity)
        activity.setContentView(component)
        component.initGlobalData(activity, "o1", 2)
    }

    @After
    fun tearDown() {
        System.clearProperty(HostManager.PROPERTY_PREFIX + "base")
        server.shutdown()
    }

    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The final assert makes a timeout fail here, rather than at a later and less clear check.
        assertTrue(done())
    }

    private val content get() = component.findViewById<LinearLayout>(R.id.component_container_evaluate_content)
    private val title get() = component.findViewById<TextView>(R.id.component_tv_evaluate_title).text.toString()

    @Test
    fun tripDetailReplyShowsSatisfactionOptionsAndClickOpensDialog() {
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"evaluate_info":{"feedback_satisfaction":
            {"title_evaluate":"How was the trip?","is_replied":0,"content_evaluate_collection":[
            {"is_chosen":0,"state_evaluate":3,"icon_text":"Good"},{"is_chosen":0,"state_evaluate":1,"icon_text":"Bad"}]}}}}"""))
        component.refreshEvaluateData()
        awaitUntil { content.childCount == 2 }
        assertEquals("How was the trip?", title)
        // The path shows the detail of order o1 requested with need_evaluate 1 and is_history 0.
        assertEquals("/driver/trip/detail?oid=o1&need_evaluate=1&is_history=0", server.takeRequest().path)

        // Child 1 is the Bad option, whose state_evaluate of 1 must appear in the dialog's
        // arguments.
        content.getChildAt(1).performClick()
        // The dialog is added by a fragment transaction, which is flushed here so that
        // findFragmentByTag can find it.
        activity.supportFragmentManager.executePendingTransactions()
        val dialog = activity.supportFragmentManager.findFragmentByTag("EvaluateDialog") as EvaluateDialog
        assertEquals(1, (dialog.requireArguments().getSerializable("data_evaluate") as ContentEvaluate).stateEvaluate)
        assertEquals("o1", dialog.requireArguments().getString("order_id"))
    }

    @Test
    fun tripDetailWithoutSatisfactionOrQuestionnaireLeavesThePanelEmpty() {
        server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"evaluate_info":{}}}"""))
        component.refreshEvaluateData()
        // With nothing to show, the test waits until the most recently shown dialog is no longer
        // showing, taking that as the sign the reply was handled.
        awaitUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(0, content.childCount)
    }

    private fun question(id: String, vararg answers: String) = FeedbackQuestionnaire().apply {
        questionId = id
        questionBody = "Question $id"
        // Answer states follow list order, so the second answer of a question has state 1.
        answerList = answers.mapIndexed { i, text -> FeedbackQuestionnaire.Answer().apply { answerText = text; answerState = i } }
    }

    @Test
    fun answeringAQuestionSubmitsItAndShowsTheNext() {
        server.enqueue(MockResponse().setBody("""{"errno":0}"""))
        val list = listOf(question("q1", "Yes", "No"), question("q2", "Fine"))
        // Called directly, with no trip detail request, so the only queued reply serves the answer
        // submission.
        component.refreshQuestionEvaluateView(true, list, 0)
        assertEquals(2, content.childCount)

        // Child 1 is the answer No of q1. Clicking it marks the question answered and that answer
        // chosen, submits it, and replaces the panel with q2, which has one answer.
        content.getChildAt(1).performClick()
        awaitUntil { title == "Question q2" }
        assertEquals(1, content.childCount)
        assertEquals(1, list[0].questionAnswerStatus)
        assertEquals(1, list[0].answerList[1].answerIsChosen)
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("question_id=q1") && body.contains("answer_text=No"))
    }
}
