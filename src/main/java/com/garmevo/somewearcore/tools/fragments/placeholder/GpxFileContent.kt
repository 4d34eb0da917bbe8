package com.garmevo.somewearcore.tools.fragments.placeholder

/**
 * Helper class for providing placeholder content for user interfaces.
 */
object GpxFileContent {

    /**
     * A list of placeholder items.
     */
    val ITEMS: MutableList<GpxFile> = ArrayList()

    /**
     * A map of placeholder items, by ID.
     */
    val ITEM_MAP: MutableMap<String, GpxFile> = HashMap()


    /**
     * Adds to both the list and the map with no duplicate check, so a repeated id leaves two list
     * entries while the map keeps only the latest.
     */
    fun addItem(item: GpxFile) {
        ITEMS.add(item)
        ITEM_MAP.put(item.id, item)
    }

    /**
     * A placeholder item representing a GPX file.
     */
    data class GpxFile(val id: String, val fileName: String) {
        override fun toString(): String = fileName
    }
}
