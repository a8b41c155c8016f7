@file:JvmName("UrlQueryUtils")

package com.quavafen.stepaward.base.utils.ktx

import android.text.TextUtils

import java.net.URI

/** Appends [additionalQuery] to the query part of the given URL; an empty URL gives an empty string. */
fun appendQuery(query: String?, additionalQuery: String): String {
    if (TextUtils.isEmpty(query)) {
        return ""
    }
    val uri = URI(query)
    val added = URI(null, null, null, additionalQuery, null).rawQuery
    val queryString =
        uri.rawQuery?.let { "$it&$added" } ?: added
    val result = query!!.substringBefore('#').substringBefore('?') + "?" + queryString +
        (uri.rawFragment?.let { "#$it" } ?: "")
    return result
}
