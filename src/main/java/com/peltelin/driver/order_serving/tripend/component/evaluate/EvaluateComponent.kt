/*
 * Renders a post-trip evaluation card for one order, showing either a row of satisfaction options
 * or one step of a chain of feedback questions. initGlobalData must run before any refresh,
 * because loading, dialogs and submits read the stored activity, order id and scene.
 * refreshEvaluateData fetches trip details and redraws the satisfaction row through
 * refreshEvaluateView only when no questionnaire list comes back. Option taps open EvaluateDialog
 * or EvaluateDetailDialog, and their success callbacks call refreshEvaluateData again.
 * refreshQuestionEvaluateView draws the questionnaire at an index, submits a tapped answer, then
 * redraws and moves on to the next index.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.didi.sdk.business.api.BusinessDialog
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.view.FragmentDialogHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.ClickUtils
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.ReviewLogger
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.QuestionSubmitter
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateContentView
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDetailDialog
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDialog
import com.peltelin.driver.order_serving.tripend.request.TripDetailRequest

/**
 * Every constructor inflates the same layout, so the lateinit views are assigned before any public
 * method can run.
 */
class EvaluateComponent : ConstraintLayout {
    /**
     * Inflating with attachToRoot true returns this component itself, so lookups through rootView
     * search this view's own children.
     */
    private lateinit var rootView: View

    /**
     * Dialog and logging code dereferences this with !!, so a non-null activity must be passed to
     * initGlobalData before any option or entrance is tapped.
     */
    private var activity: FragmentActivity? = null
    private lateinit var tvEvaluateTitle: KfTextView
    private lateinit var contentContainer: LinearLayout
    private lateinit var detailEntrance: KfTextView
    /**
     * Shared between the fetch callback, refreshEvaluateDetailEntrance and the entrance click
     * listener; the listener reads whatever value is stored at click time, not at bind time.
     */
    private var feedbackSatisfaction: FeedbackSatisfaction? = null

    private var oid: String? = null
    /**
     * Turned into two flags for the trip detail request: scene 1 gives (false, false), scene 3
     * gives (true, true), and any other value such as 0 gives (true, false).
     */
    private var scene: Int = 0


    /**
     * ====================================公共区域 ===========================================
     */

    constructor(context: Context) : super(context) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initGlobalView()
    }

    private fun initGlobalView() {
        rootView = LayoutInflater.from(context)
            .inflate(R.layout.hh_main_view_component_evaluate, this, true)
        tvEvaluateTitle = rootView.findViewById(R.id.component_tv_evaluate_title)
        contentContainer = rootView.findViewById(R.id.component_container_evaluate_content)
        detailEntrance = rootView.findViewById(R.id.component_tv_toDetail)
    }

    /**
     * Only stores the values; nothing is drawn or requested until a refresh method is called.
     */
    fun initGlobalData(activity: FragmentActivity?, oid: String?, scene: Int) {
        this.activity = activity
        this.oid = oid
        this.scene = scene
    }

    /**
     * ================================= 满意度评价区域 ==========================================
     */
    /**
     * 刷新满意度评价信息
     */
    fun refreshEvaluateData() {
        // With an empty order id nothing is requested and no loading indicator is shown.
        if (StringUtils.isEmpty(oid)) return
        // The loading indicator is hidden in both the response and the error callback, so it never
        // outlives the request.
        BusinessDialog.getInstance().showLoading(activity)
        TripDetailRequest().fetch(oid!!, scene != 1, scene == 3, object : NetRequestCallback<NTripDetailResponse> {
            override fun onReceiveResponse(requestName: String?, result: NTripDetailResponse?) {
                BusinessDialog.getInstance().hideLoading()
                // A missing result, data or evaluateInfo leaves the card unchanged once loading is
                // hidden.
                val evaluateInfo = result?.data?.evaluateInfo ?: return
                // With a non-empty questionnaire list, only the satisfaction data is stored and no
                // view is redrawn here. Otherwise the satisfaction view is drawn, if there is data.
                if (evaluateInfo.feedbackQuestionnaireList != null && evaluateInfo.feedbackQuestionnaireList!!.isNotEmpty()) {
                    //走反馈问卷链
                    feedbackSatisfaction = evaluateInfo.feedbackSatisfaction
                } else {
                    //走满意度评价链
                    evaluateInfo.feedbackSatisfaction?.let { refreshEvaluateView(it) }
                }
            }

            // On error the card keeps whatever it showed before.
            override fun onReceiveError(requestName: String?, error: BaseNetResponse) {
                BusinessDialog.getInstance().hideLoading()
            }
        })
    }

    /**
     * 刷新入口文本
     */
    fun refreshEvaluateDetailEntrance(evaluateInfo: EvaluateInfo) {
        // Stored before the visibility check so the click listener below works from the same data.
        feedbackSatisfaction = evaluateInfo.feedbackSatisfaction
        // The entrance is hidden when it has no text or there is no satisfaction data behind it.
        if (StringUtils.isEmpty(evaluateInfo.feedbackChangeText) || feedbackSatisfaction == null) {
            detailEntrance.visibility = View.GONE
        } else {
            detailEntrance.visibility = View.VISIBLE
            detailEntrance.text = evaluateInfo.feedbackChangeText
            detailEntrance.setOnClickListener {
                // Rapid repeat taps are ignored so a dialog is not opened twice.
                if (ClickUtils.isFastClick()) return@setOnClickListener
                // 空标题不处理
                if (!StringUtils.isEmpty(feedbackSatisfaction?.titleEvaluate)) {
                    // Not yet replied: the detail dialog gets the whole satisfaction object plus
                    // the order id, and a sub-commit triggers a refetch.
                    if (feedbackSatisfaction != null && feedbackSatisfaction!!.isReplied == 0) {
                        val dialog = EvaluateDetailDialog()
                        val arguments = Bundle()
                        arguments.putSerializable(
                            "data_feedbackSatisfaction",
                            feedbackSatisfaction
                        )
                        arguments.putString("order_id", oid)
                        dialog.arguments = arguments
                        dialog.setSubCommitListener(object : SubCommitListener {
                            override fun onSubmitCommit() {
                                refreshEvaluateData()
                            }
                        })
                        FragmentDialogHelper.getInstance()
                            .show(activity!!.supportFragmentManager, dialog, 0)
                    } else if (feedbackSatisfaction != null && feedbackSatisfaction!!.isReplied == 1) {
                        // Already replied: defaults to the first option, then takes the first one
                        // whose isChosen equals 1; for isChosen values [0, 1, 0] the second option
                        // is shown. Other isReplied values do nothing.
                        var contentEvaluate: ContentEvaluate =
                            feedbackSatisfaction!!.contentEvaluateCollection[0]
                        for (evaluate in feedbackSatisfaction!!.contentEvaluateCollection) {
                            if (evaluate.isChosen == feedbackSatisfaction!!.isReplied) {
                                contentEvaluate = evaluate
                                break
                            }
                        }
                        showEvaluateDialog(feedbackSatisfaction!!.isReplied, contentEvaluate)
                    }
                }
            }
        }
    }

    /**
     * 刷新满意度视图
     */
    fun refreshEvaluateView(feedbackSatisfaction: FeedbackSatisfaction) {
        // The container is cleared first so repeated refreshes do not stack rows.
        tvEvaluateTitle.text = feedbackSatisfaction.titleEvaluate
        if (contentContainer.childCount > 0) {
            contentContainer.removeAllViews()
        }
        for (contentEvaluate in feedbackSatisfaction.contentEvaluateCollection) {
            // Only options whose isChosen matches isReplied are drawn, so an unreplied card (0)
            // shows the unchosen choices and a replied card (1) shows just the chosen one.
            if (contentEvaluate == null || contentEvaluate.isChosen != feedbackSatisfaction.isReplied) {
                continue
            }
            val contentView = EvaluateContentView(contentContainer.context)
            // Width 0 with weight 1 makes the drawn options share the row width equally.
            contentView.layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0f
            )
            contentView.bindEvaluate(
                contentEvaluate.stateEvaluate,
                contentEvaluate.iconUnchoseUrl
            )

            // Unreplied options show their icon text, open the dialog for that option and report
            // its state; the detail entrance is hidden while choices are open.
            if (feedbackSatisfaction.isReplied == 0) {
                contentView.setContentText(contentEvaluate.iconText)
                contentView.setTextColorRes(R.color.color_333333)
                contentView.setOnClickListener {
                    if (ClickUtils.isFastClick()) return@setOnClickListener
                    showEvaluateDialog(feedbackSatisfaction.isReplied, contentEvaluate)
                    EvaluateTracker.track(contentEvaluate.stateEvaluate)
                }
                detailEntrance.visibility = View.GONE
            } else {
                // Replied options show their explanation text, colored by state, with state 3
                // using one color and every other state the other.
                contentView.setContentText(contentEvaluate.explainText)
                contentView.setTextColorRes(
                    if (contentEvaluate.stateEvaluate == 3) R.color.color_FA6528
                    else R.color.color_FE2D21
                )
                detailEntrance.setText(R.string.hh_main_review_evaluate_detail)
                // Replaces any listener set by refreshEvaluateDetailEntrance; when several options
                // are drawn, the last one drawn owns the entrance.
                detailEntrance.setOnClickListener {
                    if (ClickUtils.isFastClick()) return@setOnClickListener
                    showEvaluateDialog(feedbackSatisfaction.isReplied, contentEvaluate)
                    ReviewLogger.log(activity!!.resources.getString(R.string.hh_main_review_evaluate_detail))
                }
                detailEntrance.visibility = View.VISIBLE
            }
            contentContainer.addView(contentView)
        }
    }

    /**
     * ==============================问题卡片评价区域 ====================================
     */

    /**
     * 刷新视图
     * @param isAutoRun 是否自动带出下一个问卷
     * @param questionnaireList 问卷列表
     * @param index 当前处于第几个问卷
     */
    fun refreshQuestionEvaluateView(
        isAutoRun: Boolean,
        questionnaireList: List<FeedbackQuestionnaire>,
        index: Int
    ) {
        // An index past the end leaves the card as it is, which is how an advancing chain stops.
        if (index >= questionnaireList.size) return
        val currQuestion = questionnaireList[index]
        tvEvaluateTitle.text = currQuestion.questionBody
        val currQuestionStatus = currQuestion.questionAnswerStatus
        if (contentContainer.childCount > 0) {
            contentContainer.removeAllViews()
        }
        for (answer in currQuestion.answerList) {
            // A null answer ends drawing for this question, so the answers after it are not added.
            if (answer == null) return
            // Answers show only when their chosen flag equals the question status, so an
            // unanswered question (0) lists its open answers and an answered one (1) lists the
            // chosen answer.
            if (currQuestionStatus != answer.answerIsChosen) continue //不展示的选项跳过
            val answerView = EvaluateContentView(contentContainer.context)
            answerView.layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0f
            )
            answerView.setOid(oid)
            answerView.bindQuestion(
                currQuestionStatus,
                answer.answerState,
                answer.answerText,
                currQuestion.questionId
            )
            answerView.setContentText(answer.answerText)

            // An answered question is shown disabled; with isAutoRun the recursive call clears the
            // container and draws the next index in the same card. For statuses [1, 1, 0] starting
            // at 0, the card ends on the third question.
            if (currQuestionStatus == 1) {
                //当前问题已选,禁止点击
                answerView.isEnabled = false
                contentContainer.addView(answerView)
                //当前环节可以继续带出后一个环节的问题,深度编织问卷链关系
                if (isAutoRun) {
                    refreshQuestionEvaluateView(true, questionnaireList, index + 1)
                }
                continue
            } else {
                //可选时点击直接上传该选项
                answerView.isEnabled = true
                answerView.setOnClickListener {
                    if (ClickUtils.isFastClick()) return@setOnClickListener
                    // The tapped answer is uploaded together with the question's id, body and
                    // stage.
                    QuestionSubmitter().submit(
                        oid!!,
                        currQuestion.questionId,
                        currQuestion.questionBody,
                        currQuestion.questionStage,
                        answer.answerState,
                        answer.answerText,
                        object : NetRequestCallback<BaseNetResponse> {
                            override fun onReceiveResponse(requestName: String?, data: BaseNetResponse?) {
                                // Marks the shared list objects as answered so later redraws,
                                // including auto-runs, treat this question as done.
                                answer.answerIsChosen = 1
                                currQuestion.questionAnswerStatus = 1
                                // Redraws the current question as answered; the next call replaces
                                // it unless index + 1 is past the end, in which case the last
                                // question stays showing its chosen answer.
                                refreshQuestionEvaluateView(false, questionnaireList, index)
                                //上传后需要继续打开下一个问卷,深度编织问卷链关系
                                refreshQuestionEvaluateView(false, questionnaireList, index + 1)
                            }

                            override fun onReceiveError(
                                requestName: String?,
                                error: BaseNetResponse?
                            ) {
                                // On failure nothing is marked, so the answers remain clickable
                                // for another try.
                                LogService.getInstance().log("fail to upload feedback question data")
                            }
                        })
                }
                contentContainer.addView(answerView)
            }
        }

    }

    /**
     * 显示评价弹窗
     */
    private fun showEvaluateDialog(beEvaluate: Int, contentEvaluate: ContentEvaluate) {
        // beEvaluate carries the isReplied value, and the order id goes in under the same key the
        // detail dialog uses; a successful dialog triggers a refetch of the whole card.
        val arguments = Bundle()
        arguments.putInt("is_evaluated", beEvaluate)
        arguments.putSerializable("data_evaluate", contentEvaluate)
        arguments.putString("order_id", oid)
        val evaluateDialog = EvaluateDialog()
        evaluateDialog.arguments = arguments
        evaluateDialog.setOnSuccess { refreshEvaluateData() }
        FragmentDialogHelper.getInstance().show(activity!!.supportFragmentManager, evaluateDialog, 0)
    }

}
