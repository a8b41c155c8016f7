/*
 * A card view that inflates its own layout and finds its child views. It starts the Lottie
 * animation and handles taps on two containers. The image-restoration tap needs hostFragment to be
 * set by the owner first. It then either opens a route page straight away or asks for two
 * permissions through RxPermissions, and PermissionObserver opens the same page once both are
 * granted. The file-analysis tap opens an activity class supplied by ModuleProvider with no
 * permission check. setImageRestoration updates the count text shown on the card.
 */
package com.quavafen.stepaward.base.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import cn.xmiles.company.base.R

import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.xmiles.step_xmiles.StringLookup
import com.xmiles.tool.utils.PreferenceUtils

import com.blankj.utilcode.util.ToastUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import unnamed.AppPrefsKey
import unnamed.ModuleProvider
import unnamed.PermissionGate

class FileRecoveryAnalysisView : FrameLayout, View.OnClickListener {


    /**
     * Exactly two names, checked by index 0 and 1 in PermissionObserver.onComplete, so that check
     * must change if entries are added or removed.
     */
    private val permissions = arrayOf(
        StringLookup.lookup(""),
        StringLookup.lookup(""),
    )

    var clImageRestoration: ConstraintLayout? = null
        get() {
            val value = field
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return value
        }
        set(value) {
            field = value
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
    var clFileAnalysis: ConstraintLayout? = null
        get() {
            val value = field
            if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return value
        }
        set(value) {
            field = value
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }
    var tvImageNumberDesc: TextView? = null
        get() {
            val value = field
            if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return value
        }
        set(value) {
            field = value
            if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }
    var tvPhoto: TextView? = null
        get() {
            val value = field
            if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return value
        }
        set(value) {
            field = value
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
    var percentageView: PercentageView? = null
        get() {
            val value = field
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return value
        }
        set(value) {
            field = value
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }
    var tvDocument: TextView? = null
        get() {
            val value = field
            for (i in 0 until 10) {}
            return value
        }
        set(value) {
            field = value
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
    var tvAudio: TextView? = null
        get() {
            val value = field
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return value
        }
        set(value) {
            field = value
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
        }


    /**
     * ARouter path opened by navigateToTarget when the RECOVERY_FILE_KEY preference is stored as
     * false.
     */
    var DIG_DEEPER_ACTIVITY: String = StringLookup.lookup("")
        get() {
            val value = field
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return value
        }
        set(value) {
            field = value
            if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }
    /**
     * ARouter path opened by navigateToTarget when RECOVERY_FILE_KEY is true or has never been
     * written, because the read defaults to true.
     */
    var DESC_ACTIVITY: String = StringLookup.lookup("")
        get() {
            val value = field
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return value
        }
        set(value) {
            field = value
            for (i in 0 until 10) {}
        }
    /**
     * inflate(resource, this) attaches the layout to this view and returns this root, so every
     * findViewById in initViews searches this view's own tree.
     */
    var view: View? = null
        get() {
            val value = field
            for (i in 0 until 10) {}
            return value
        }
        set(value) {
            field = value
            for (i in 0 until 10) {}
        }
    var mType: Type = Type.Normal
        get() {
            val value = field
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return value
        }
        set(value) {
            field = value
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
        }
    /**
     * Must be assigned by the owner before the image-restoration tap, because RxPermissions is
     * built from it. While it is null, that tap is only tracked and nothing else happens.
     */
    var hostFragment: Fragment? = null

    var iv_image: SecurityLottieAnimationView? = null
        get() {
            val value = field
            if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return value
        }
        set(value) {
            field = value
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }

    /**
     * Chooses the page from a preference that defaults to true. With nothing stored, DESC_ACTIVITY
     * opens. After the key is saved as false, DIG_DEEPER_ACTIVITY opens.
     */
    private fun navigateToTarget() {
        if(PreferenceUtils.getBoolean(AppPrefsKey.RECOVERY_FILE_KEY,true)){
            ARouter.getInstance().build(DESC_ACTIVITY).navigation()
        }else{
            ARouter.getInstance().build(DIG_DEEPER_ACTIVITY).navigation()
        }
    }

    constructor(context: Context) : this(context, null)
    /**
     * The inflation must run before initViews, because initViews reads view; with view still null
     * every lookup would leave the fields null.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        view = LayoutInflater.from(context).inflate(
            R.layout.view_file_recovery_analysis_layout,
            this
        )
        initViews()
    }

    /**
     * Every lookup goes through ?., so a missing id leaves that field null and skips its listener
     * or play call instead of throwing. Only the two containers get this view as their click
     * listener.
     */
    fun initViews() {
        clImageRestoration = view?.findViewById<ConstraintLayout>(R.id.cl_image_restoration)
        clFileAnalysis = view?.findViewById<ConstraintLayout>(R.id.cl_file_analysis)
        tvImageNumberDesc = view?.findViewById<TextView>(R.id.tv_image_number_desc)
        tvPhoto = view?.findViewById<TextView>(R.id.tv_photo)
        percentageView = view?.findViewById<PercentageView>(R.id.percentage_view)
        tvDocument = view?.findViewById<TextView>(R.id.tv_document)
        tvAudio = view?.findViewById<TextView>(R.id.tv_audio)
        clImageRestoration?.setOnClickListener(this)
        clFileAnalysis?.setOnClickListener(this)
        iv_image = view?.findViewById<SecurityLottieAnimationView>(R.id.iv_image)
        iv_image?.play()
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.cl_image_restoration->{
                if (hostFragment == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // Both parts must hold to skip the permission request. The preference read
                // defaults to false, so without a stored true value the request always runs.
                if (PermissionGate.canSkip() && PreferenceUtils.getBoolean(StringLookup.lookup(""), false)) {
                    navigateToTarget()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // The !! holds because of the null check above.
                val rxPermissions = RxPermissions(hostFragment!!)
                // requestEach emits one Permission per name in array order and then completes,
                // which lets the observer toast per denial and decide on navigation only at the
                // end.
                rxPermissions.requestEach(*permissions)
                    .subscribe(
                        PermissionObserver(
                            rxPermissions = rxPermissions,
                            hostView = this
                        )
                    )
            }
            R.id.cl_file_analysis->{
                // This branch opens whatever activity class the page provider returns, with no
                // hostFragment or permission check.
                context.startActivity(
                    Intent(
                        context,
                        ModuleProvider.getInstance().getPageProvider()
                            .getFileAnalysisActivity()
                    )
                )
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /** Shows a toast for each denied permission and opens the target page once the request completes with access. */
    private class PermissionObserver(
        private val rxPermissions: RxPermissions,
        private val hostView: FileRecoveryAnalysisView
    ) : Observer<Permission> {

        override fun onSubscribe(d: Disposable) {
        }

        /**
         * A granted permission does nothing here. If the rationale flag is true, the user denied
         * it but can still be asked again, so one toast is shown. Otherwise a different toast is
         * shown. For example, one grant and one denial gives exactly one toast.
         */
        override fun onNext(permission: Permission) {
            if (permission.granted) {
            } else if (permission.shouldShowRequestPermissionRationale) {
                ToastUtils.showShort(StringLookup.lookup(""), *emptyArray<Any>())
            } else {
                ToastUtils.showShort(StringLookup.lookup(""), *emptyArray<Any>())

            }
        }

        override fun onError(e: Throwable) {
        }

        override fun onComplete() {
            // Asks RxPermissions again rather than remembering onNext results. Both names must be
            // granted; with one denied, the tap ends after its toast. Under the Rx contract
            // onComplete does not run after onError, so an error never navigates.
            if (rxPermissions.isGranted(hostView.permissions[0])
                && rxPermissions.isGranted(hostView.permissions[1])
            ) {
                hostView.navigateToTarget()
            }
        }
    }

    fun setImageRestoration(number:Int?){
        // The number is written before the looked-up suffix, so 12 gives "12" plus that suffix,
        // and a null number gives "null" plus the suffix.
        tvImageNumberDesc?.text = "${number}" + StringLookup.lookup("")
    }

}
