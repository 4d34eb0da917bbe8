/*
 * Base for vital view states, holding a success flag that defaults to false.
 */
package com.garmevo.somewearshared.vitals

abstract class ViewState(open val success: Boolean = false)
