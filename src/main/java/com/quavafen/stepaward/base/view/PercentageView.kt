/*
 * A plain View, built from a context and layout attributes, adding nothing.
 */
package com.quavafen.stepaward.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class PercentageView(context: Context, attrs: AttributeSet?) : View(context, attrs)
