// Stand-in for the app's PreferenceUtils, which no registry serves: hands on to utilcode's SPUtils.
package com.xmiles.tool.utils

import com.blankj.utilcode.util.SPUtils

object PreferenceUtils {

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        SPUtils.getInstance().getBoolean(key, defaultValue)
}
