/*
 * A LinearLayout that only inflates view_media_empty_layout into itself in its constructor; it
 * adds no fields, listeners or behaviour of its own.
 */
package com.quavafen.stepaward.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import cn.xmiles.company.base.R

class MediaEmptyView : LinearLayout {


    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(
            R.layout.view_media_empty_layout,
            this
        )
    }
}
