/*
 * Three attachment kinds; ordinal() follows declaration order, so reordering changes ordinal
 * values.
 */
package com.melvirix.assistant.commonFunctions;

public enum ProductAttachedFileType {
    IMAGE,
    PDF,
    OTHER;
}
