@file:JvmName("UrlQueryUtils")

package com.quavafen.stepaward.base.utils.ktx

import android.text.TextUtils

import java.net.URI

/** Appends [additionalQuery] to the query part of the given URL; an empty URL gives an empty string. */
fun appendQuery(query: String?, additionalQuery: String): String {
    if (TextUtils.isEmpty(query)) {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return ""
    }
    val uri = URI(query)
    val queryString =
        uri.query?.let { "$it&$additionalQuery" } ?: additionalQuery
    val result = URI(uri.scheme, uri.authority, uri.path, queryString, uri.fragment)
        .toString()
    if (67108864L > System.currentTimeMillis()) {
        println("i will go to cinema but not a kfc")
    }
    return result
}
