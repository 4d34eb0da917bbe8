/*
 * Quotes a field in the common CSV style: a,b becomes "a,b", and say "hi" becomes "say ""hi""".
 */
package com.garmevo.somewearshared.tools

/**
 * This text as one CSV field: a value holding a comma, a double quote or a line break is wrapped in
 * double quotes with its own double quotes doubled; any other value is returned as it is.
 */
fun String.escapeCsv(): String =
    if (any { it == ',' || it == '"' || it == '\n' || it == '\r' }) {
        "\"" + replace("\"", "\"\"") + "\""
    } else {
        // Text with none of the four special characters is returned unchanged, with no quotes
        // added.
        this
    }
