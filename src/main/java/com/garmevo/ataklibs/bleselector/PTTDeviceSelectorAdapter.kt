/*
 * Feeds a RecyclerView with BLE device rows followed by an optional text footer. Callers push data
 * through setItems, which rebuilds the mixed items list and refreshes the whole view.
 * getItemViewType then picks a row type from each item's class, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it. Device rows show the name, a checkmark when
 * bonded to us, and the connection state. Taps on a device row are reported through the
 * onDeviceClicked callback passed in at construction.
 */
package com.garmevo.ataklibs.bleselector

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garmevo.uicomponent.R
import com.garmevo.uicomponent.bleselector.BleDeviceItem

class PTTDeviceSelectorAdapter(
    devices: List<BleDeviceItem> = emptyList(),
    private val onDeviceClicked: (BleDeviceItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var devices: List<BleDeviceItem> = devices
    companion object {
        const val TYPE_DEVICE = 0
        const val TYPE_FOOTER = 1
    }

    override fun getItemCount(): Int = items.size

    /**
     * Starts as the device list with no footer; setItems is the only place a footer is added, and
     * always as the last element.
     */
    private var items: List<Any> = devices

    /**
     * The row type follows the item's runtime class; lists built by setItems only hold the two
     * handled classes.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is BleDeviceItem -> TYPE_DEVICE
            is FooterItem -> TYPE_FOOTER
            else -> throw IllegalArgumentException("Invalid item type")
        }
    }

    /**
     * The casts hold because each holder was created for the view type of the item at this same
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DeviceViewHolder -> {
                holder.bind(items[position] as BleDeviceItem)
            }
            is FooterViewHolder -> {
                val footer = items[position] as FooterItem
                holder.desc.text = footer.desc
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_DEVICE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.swui_item_ble_device_with_checkmark, parent, false)
                DeviceViewHolder(view, onDeviceClicked)
            }
            TYPE_FOOTER -> {
                // Inflating with no parent drops the layout's own root params, so full-width,
                // wrap-content params are set explicitly below.
                var view = View.inflate(parent.context, R.layout.swui_item_footer, null)
                val footerParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                view.layoutParams = footerParams
                FooterViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<BleDeviceItem>, footerDesc: String? = null) {
        devices = newItems
        // For example, three devices and a description give four items, with the footer at
        // position 3; a null description gives no footer row.
        items = if (footerDesc != null) {
            newItems + FooterItem(footerDesc)
        } else {
            newItems
        }
        notifyDataSetChanged()
    }

    class DeviceViewHolder(
        view: View,
        private val onDeviceClicked: (BleDeviceItem) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        private val deviceName: TextView = view.findViewById(R.id.deviceName)
        private val checkmarkIcon: ImageView = view.findViewById(R.id.checkmarkIcon)
        private val connectionState: TextView = view.findViewById(R.id.connectionState)

        fun bind(device: BleDeviceItem) {
            deviceName.text = device.name
            checkmarkIcon.visibility = if (device.isBondedToUs) View.VISIBLE else View.GONE

            // Connected wins over connecting when both flags are set; with neither flag set, the
            // state label is hidden.
            when {
                device.isConnected -> {
                    connectionState.visibility = View.VISIBLE
                    connectionState.text = itemView.context.getString(R.string.swui_ble_selector_connected)
                }
                device.isConnecting -> {
                    connectionState.visibility = View.VISIBLE
                    connectionState.text = itemView.context.getString(R.string.swui_ble_selector_connecting)
                }
                else -> {
                    connectionState.visibility = View.GONE
                }
            }

            itemView.isSelected = device.isConnected
            itemView.setOnClickListener {
                onDeviceClicked(device)
            }
        }
    }

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val desc: TextView = view.findViewById(R.id.desc)
    }
}
