/*
 * An enum with a single constant, Normal, and no fields or methods.
 */
package com.quavafen.stepaward.base.view

enum class Type {
    Normal
}
