package com.quavafen.stepaward.base.utils.ktx

import unnamed.Entry

class KtxRecord {

    companion object {
        @JvmStatic
        fun isEnabled(record: KtxRecord): Boolean {
            throw NullPointerException()
        }

        @JvmStatic
        fun getCount(record: KtxRecord): Int {
            throw NullPointerException()
        }

        @JvmStatic
        fun getStartValue(record: KtxRecord): Long {
            throw NullPointerException()
        }

        @JvmStatic
        fun getFirstEntry(record: KtxRecord): Entry {
            throw NullPointerException()
        }

        @JvmStatic
        fun getSecondEntry(record: KtxRecord): Entry {
            throw NullPointerException()
        }

        @JvmStatic
        fun getEndValue(record: KtxRecord): Long {
            throw NullPointerException()
        }

        @JvmStatic
        fun setLabel(record: KtxRecord, label: String) {
            throw NullPointerException()
        }

        @JvmStatic
        fun getThirdEntry(record: KtxRecord): Entry {
            throw NullPointerException()
        }
    }
}
