/*
 * Robolectric tests of the file recovery card: each test builds a fresh activity holding the card,
 * clicks it and checks where it navigates. ARouter runs in debug mode with routes that nothing
 * registers, so each navigation shows a toast naming the requested path. Counting toasts therefore
 * counts both navigations and permission refusals. A fragment must be attached as hostFragment
 * before the card can ask for permissions, and preferences are cleared so each test starts from
 * their defaults.
 */
package com.quavafen.stepaward.base.view

import android.os.Looper
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import unnamed.AppPrefsKey
import unnamed.ModuleProvider

@RunWith(RobolectricTestRunner::class)
class FileRecoveryAnalysisViewTest {

    private lateinit var activity: FragmentActivity
    private lateinit var view: FileRecoveryAnalysisView

    @Before
    fun setUp() {
        ARouter.openDebug()
        ARouter.init(RuntimeEnvironment.getApplication())
        SPUtils.getInstance().clear()
        // As an app does: the card is put in the layout, then the page is shown.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        activity = controller.get()
        view = FileRecoveryAnalysisView(activity)
        // Both route paths are set before the card is attached, and ARouter has neither of them
        // registered.
        view.DESC_ACTIVITY = "/recovery/desc"
        view.DIG_DEEPER_ACTIVITY = "/recovery/deeper"
        activity.setContentView(view)
        controller.start().resume().visible()
    }

    private fun hostFragment() {
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so requireActivity and requireContext work when
        // the click asks for permissions.
        activity.supportFragmentManager.beginTransaction().add(fragment, "host").commitNow()
        view.hostFragment = fragment
    }

    /** Clicks the card and counts the toasts it shows; ARouter in debug shows the path it was asked for, which no route matches here. */
    private fun clickRestoration(): Int {
        val before = ShadowToast.shownToastCount()
        view.clImageRestoration!!.performClick()
        // Runs the main-looper work that the click posted, such as the navigation toast, before
        // the count is read.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.shownToastCount() - before
    }

    @Test
    fun inflatesEveryViewPlaysAndShowsTheCount() {
        listOf(view.clImageRestoration, view.clFileAnalysis, view.tvImageNumberDesc, view.tvPhoto,
            view.percentageView, view.tvDocument, view.tvAudio, view.iv_image).forEach { assertNotNull(it) }
        // The composition loads in the background; once it is in, the played animation moves on.
        for (i in 0 until 300) {
            if (view.iv_image!!.frame > 0) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(view.iv_image!!.frame > 0)
        // The count is shown as plain text, so 7 reads back as "7".
        view.setImageRestoration(7)
        assertEquals("7", view.tvImageNumberDesc!!.text.toString())
    }

    @Test
    fun grantedPermissionsOpenTheDescriptionPage() {
        hostFragment()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("")
        assertEquals(1, clickRestoration())
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Path = [/recovery/desc]"))
    }

    @Test
    fun recoveryPrefOffOpensTheDigDeeperPage() {
        hostFragment()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("")
        // With the recovery flag stored as false, the same granted click goes to the deeper page
        // instead of the description page.
        SPUtils.getInstance().put(AppPrefsKey.RECOVERY_FILE_KEY, false)
        assertEquals(1, clickRestoration())
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Path = [/recovery/deeper]"))
    }

    @Test
    fun refusedPermissionsToastAndStay() {
        hostFragment()
        // One refusal toast for each permission, and no third one from navigating.
        assertEquals(2, clickRestoration())
        assertNotNull(ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message))
    }

    @Test
    fun skipPrefNavigatesWithoutAsking() {
        hostFragment()
        // Storing true under this key makes the click navigate without any permission check, even
        // though nothing is granted here.
        SPUtils.getInstance().put("", true)
        assertEquals(1, clickRestoration())
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Path = [/recovery/desc]"))
    }

    @Test
    fun withoutHostFragmentNothingIsAsked() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("")
        // Without a host fragment the click shows no toast: no refusal and no navigation.
        assertEquals(0, clickRestoration())
    }

    @Test
    fun fileAnalysisClickStartsTheProvidersPage() {
        // Kotlin's property syntax calls setPageProvider, and the lambda implements
        // getFileAnalysisActivity.
        ModuleProvider.getInstance().pageProvider = ModuleProvider.PageProvider { FragmentActivity::class.java }
        view.clFileAnalysis!!.performClick()
        // The shadow activity records the started intent, which must name exactly the class the
        // provider returned.
        assertEquals(FragmentActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun mediaEmptyViewInflatesItsLayout() {
        val empty = MediaEmptyView(activity)
        assertEquals(1, empty.childCount)
        assertTrue(empty.getChildAt(0) is TextView)
    }
}
