package com.garmevo.ataklibs.vitals

/**
 * A vitals row that holds the state it last showed.
 */
interface VitalRow {
    var state: VitalsRowView.VitalsRowViewState?
}
