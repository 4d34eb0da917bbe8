package com.garmevo.ataklibs.config

import java.io.File

/**
 * A log file of this process; an active file is still being written in this session.
 */
data class LocalLogFile(
    val file: File,
    val isActive: Boolean,
)
