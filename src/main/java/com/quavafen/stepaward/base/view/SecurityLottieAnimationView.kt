/*
 * Extends Lottie's animation view with one extra method, play, which only forwards to
 * playAnimation.
 */
package com.quavafen.stepaward.base.view

import android.content.Context
import android.util.AttributeSet

import com.airbnb.lottie.LottieAnimationView

class SecurityLottieAnimationView(context: Context, attrs: AttributeSet?) :
    LottieAnimationView(context, attrs) {

    /** Plays the animation that the layout gives this view. */
    fun play() {
        playAnimation()
    }
}
