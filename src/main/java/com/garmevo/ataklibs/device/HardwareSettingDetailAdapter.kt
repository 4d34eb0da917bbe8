/*
 * Renders a mixed list of header, radio option, footer and separator items for one setting as a
 * single-choice list. Each item's class picks its view type and view holder, and only radio
 * options respond to taps. The adapter tracks the checked row as a position in the full list and
 * seeds it from the first option flagged isSelected. On a tap it moves that position, rebinds
 * every row, and reports the tapped option's index among radio options only, together with its
 * channel data. updateItems swaps the list and reseeds the selection the same way.
 */
package com.garmevo.ataklibs.device

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.aldanex.wire.RadioChannel
import com.garmevo.ataklibs.dfu.FirmwareUpdateActivity
import com.garmevo.uicomponent.R

/**
 * Lists headers, radio options, footers and separators for a single hardware setting.
 */
class HardwareSettingDetailAdapter(
    private var items: List<Any>,
    private val onRadioOptionClicked: (settingOptionIndex: Int, radioChannel: RadioChannel?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position in the full list, headers included, of the first option flagged selected; it is -1
     * when none is, so no row starts checked.
     */
    private var selectedPosition = items.indexOfFirst { (it as? SettingRadioOption)?.isSelected == true }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_SETTING_RADIO_OPTION = 1
        const val TYPE_FOOTER = 2
        const val TYPE_SEPARATOR = 3
    }

    override fun getItemViewType(position: Int): Int {
        // Any item outside the four known classes throws here, so lists given to the constructor
        // or to updateItems may hold only those four.
        return when (items[position]) {
            is HeaderItem -> TYPE_HEADER
            is SettingRadioOption -> TYPE_SETTING_RADIO_OPTION
            is FooterItem -> TYPE_FOOTER
            is SeparatorItem -> TYPE_SEPARATOR
            else -> throw IllegalArgumentException("Invalid item type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(View.inflate(parent.context, R.layout.swui_item_setting_option_section_header, null))
            TYPE_SETTING_RADIO_OPTION ->{
                // Inflating with a null parent leaves the view without layout params, so width and
                // height are set here to make the option row fill the list width.
                val view = View.inflate(parent.context, R.layout.swui_item_radio_option, null)
                view.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                SettingRadioViewHolder(view)
            }
            TYPE_FOOTER -> FooterViewHolder(View.inflate(parent.context, R.layout.swui_item_footer, null))
            TYPE_SEPARATOR -> {
                SeparatorViewHolder(View.inflate(parent.context, R.layout.swui_item_separator, null))
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val item = items[position] as HeaderItem
                holder.title.text = item.title
            }
            is SettingRadioViewHolder -> {
                val settingOption = items[position] as SettingRadioOption
                // The click callback expects the index among radio options alone. With [header, A,
                // B, footer], B sits at position 2 but gets index 1. indexOf matches by equality,
                // so equal options share the index of the first match.
                val settingOptionIndex = items.filterIsInstance<SettingRadioOption>().indexOf(items[position])
                holder.title.text = settingOption.title
                // Recycled holders keep their last visibility, so both branches must set it.
                if(settingOption.subtitle !== null) {
                    holder.subtitle.visibility = View.VISIBLE
                    holder.subtitle.text = settingOption.subtitle
                }else{
                    holder.subtitle.visibility = View.GONE
                }
                // The item's flag is rewritten to mirror the adapter's choice, which keeps the
                // data in step with the checked row.
                settingOption.isSelected = selectedPosition == position
                holder.radioButton.isChecked = selectedPosition == position

                // Set listeners
                holder.itemView.setOnClickListener {
                    // This is the position captured at bind time. The full rebind then unchecks
                    // the old row and checks this one before the caller is told.
                    selectedPosition = position
                    notifyDataSetChanged()
                    onRadioOptionClicked(settingOptionIndex, settingOption.data)
                    FirmwareUpdateActivity.log.debug("onRadioOptionClicked: settingOptionIndex=$settingOptionIndex, radioChannel=${settingOption.data?.name}")
                }
                // A tap on the button itself is routed through the row's listener, so both paths
                // share one selection path.
                holder.radioButton.setOnClickListener { holder.itemView.performClick() }
            }
            is FooterViewHolder -> {
                val item = items[position] as FooterItem
                holder.desc.text = item.desc
            }
            is SeparatorViewHolder ->{

            }
        }
    }


    override fun getItemCount() = items.size

    fun updateItems(newItems: List<Any>) {
        items = newItems
        // The selection is reseeded from the new items' flags, so a tapped selection is dropped
        // unless the new list marks it again.
        selectedPosition = items.indexOfFirst { (it as? SettingRadioOption)?.isSelected == true }
        notifyDataSetChanged()
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.simpleHeaderTitle)
    }


    class SettingRadioViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)
        val subtitle: TextView = view.findViewById(R.id.subtitle)
        val radioButton: RadioButton = view.findViewById(R.id.radioButton)
    }

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val desc: TextView = view.findViewById(R.id.desc)
    }

    class SeparatorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

}
