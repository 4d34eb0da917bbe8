package com.garmevo.ataklibs.view

import android.app.Activity

/**
 * Base of the plug-in's own full-screen activities (QR code scanner, user guide).
 */
abstract class BaseActivity : Activity()
