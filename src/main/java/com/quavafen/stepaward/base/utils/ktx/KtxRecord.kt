/*
 * Holds one record's fixed values, set once through the constructor: an enabled flag, a count, a
 * start and an end value, and three Entry objects. Static companion helpers let Java callers read
 * them as KtxRecord.getCount(record). The label starts null and can only be changed through
 * setLabel.
 */
package com.quavafen.stepaward.base.utils.ktx

import unnamed.Entry

class KtxRecord(
    private val enabled: Boolean,
    private val count: Int,
    private val startValue: Long,
    private val endValue: Long,
    private val firstEntry: Entry,
    private val secondEntry: Entry,
    private val thirdEntry: Entry
) {
    private var label: String? = null

    companion object {
        @JvmStatic
        fun isEnabled(record: KtxRecord): Boolean {
            return record.enabled
        }

        @JvmStatic
        fun getCount(record: KtxRecord): Int {
            return record.count
        }

        @JvmStatic
        fun getStartValue(record: KtxRecord): Long {
            return record.startValue
        }

        @JvmStatic
        fun getFirstEntry(record: KtxRecord): Entry {
            return record.firstEntry
        }

        @JvmStatic
        fun getSecondEntry(record: KtxRecord): Entry {
            return record.secondEntry
        }

        @JvmStatic
        fun getEndValue(record: KtxRecord): Long {
            return record.endValue
        }

        @JvmStatic
        fun setLabel(record: KtxRecord, label: String) {
            record.label = label
        }

        @JvmStatic
        fun getThirdEntry(record: KtxRecord): Entry {
            return record.thirdEntry
        }
    }
}
