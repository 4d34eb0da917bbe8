/*
 * Text for the footer row that PTTDeviceSelectorAdapter appends after its device rows.
 */
package com.garmevo.ataklibs.bleselector

data class FooterItem(val desc: String)
