/*
 * Lists StarIO PortInfo entries, showing each one's model name and MAC address. A tap anywhere on
 * a row passes the row view to Utils.tempDisableButton. It then asks BluetoothListener to connect
 * to the entry at that position. The adapter keeps no state beyond the list it was given. Which
 * port to use is resolved by the host through the position.
 */
package com.mivevo.dashboardPack.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.starmicronics.stario.PortInfo
import com.mivevo.databinding.PrinterDataBinding
import com.mivevo.utils.Utils

class PrinterFoundAdapter(private val printerList: ArrayList<PortInfo>,var imageBlurBg: ImageView, val bluetoothListener: BluetoothListener) :
    RecyclerView.Adapter<PrinterFoundAdapter.PrinterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrinterViewHolder {
        val rowItemBinding =
            PrinterDataBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return PrinterViewHolder(rowItemBinding)
    }

    override fun onBindViewHolder(holder: PrinterViewHolder, position: Int) {
        holder.binding.apply {
            txtName.text = printerList[position].modelName
            txtAddress.text = printerList[position].macAddress

            // The listener is set on the whole item view rather than on a child view, so a tap
            // anywhere in the row counts.
            holder.itemView.setOnClickListener {
                Utils.tempDisableButton(holder.itemView)
                // Only the bind-time index is sent; the host reads the PortInfo from its own list
                // at that index.
                bluetoothListener.connectBluetooth(position)
            }
        }
    }

    interface BluetoothListener {
        fun connectBluetooth(pos: Int)
    }

    override fun getItemCount(): Int {
        return printerList.size
    }

    inner class PrinterViewHolder(val binding: PrinterDataBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

}
