/*
 * Renders a mixed list of HeaderItem and BleDeviceItem rows in a RecyclerView. getItemViewType
 * maps each element's class to a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the holder. A click on a device row is passed to the callback given to
 * the constructor. setItems replaces the whole list and redraws every row. An element of any other
 * class makes getItemViewType throw.
 */
package com.garmevo.uicomponent.bleselector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garmevo.uicomponent.R

class BleSelectorAdapter(
    private var items: List<Any>,
    private val onDeviceClicked: (BleDeviceItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_DEVICE = 1
    }

    class DeviceViewHolder(
        view: View,
        private val onDeviceClicked: (BleDeviceItem) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        val deviceName: TextView = view.findViewById(R.id.deviceType)
        val connectionState: TextView = view.findViewById(R.id.connecting)

        /**
         * The status label is visible while the device is connecting or already connected, and
         * hidden otherwise.
         */
        fun bind(device: BleDeviceItem) {
            deviceName.text = device.name
            connectionState.visibility = when {
                device.isConnecting || device.isConnected -> View.VISIBLE
                else -> View.GONE
            }
            // Connecting wins over connected: an item with both flags true shows the connecting
            // text.
            connectionState.text = when {
                device.isConnecting -> itemView.context.getString(R.string.swui_ble_selector_connecting)
                else -> itemView.context.getString(R.string.swui_ble_selector_connected)
            }

            // The listener is reset on each bind, so a recycled row reports the device it now
            // shows, not an earlier one.
            itemView.setOnClickListener { onDeviceClicked(device) }
        }
    }

    class HeaderViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.simpleHeaderTitle)
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes from the element's runtime class, so the list can hold only these
        // two classes.
        return when (items[position]) {
            is HeaderItem -> TYPE_HEADER
            is BleDeviceItem -> TYPE_DEVICE
            else -> throw IllegalArgumentException("Invalid item type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.swui_item_ble_selector_section_header, parent, false)
                HeaderViewHolder(view)
            }
            TYPE_DEVICE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.swui_item_ble_device_selector, parent, false)
                DeviceViewHolder(view, onDeviceClicked)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts depend on getItemViewType having picked the holder type for the same
        // position; a holder of any other class is left unbound.
        when (holder) {
            is HeaderViewHolder -> {
                val headerItem = items[position] as HeaderItem
                holder.title.text = headerItem.title
            }
            is DeviceViewHolder -> {
                val deviceItem = items[position] as BleDeviceItem
                holder.bind(deviceItem)
            }
        }
    }

    fun setItems(newItems: List<Any>) {
        items = newItems
        // There is no diffing here, so every visible row is rebound, even rows whose data did not
        // change.
        notifyDataSetChanged()
    }
}
