/*
 * Lists saved printer settings by port name, with an add icon and a delete icon on each row. Each
 * tap is passed on as the row's position, to SelectedListener for add or to DeleteListener for
 * delete. The host then looks up the printer in its own list. The adapter keeps no selection state
 * of its own.
 */
package com.mivevo.dashboardPack.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.mivevo.databinding.PrinterboxBinding
import com.mivevo.printer.PrinterSettingModel

class PrinterAdapter(private val printerList: ArrayList<PrinterSettingModel>,var imageBlurBg: ImageView, val selectedListener: SelectedListener,
                     val deleteListener: DeleteListener
) :
    RecyclerView.Adapter<PrinterAdapter.PrinterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrinterViewHolder {
        val rowItemBinding =
            PrinterboxBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return PrinterViewHolder(rowItemBinding)
    }

    override fun onBindViewHolder(holder: PrinterViewHolder, position: Int) {
        // Each row shows only the port name of its printer setting.
        holder.binding.txtPrinterName.text = printerList[position].portName

        holder.binding.imgAdd.setOnClickListener {
            // The position is the one captured when the row was bound, so the host indexes its
            // list with it.
            selectedListener.selectedPrinter(position)
        }

        holder.binding.imgDelete.setOnClickListener {
            // The adapter does not remove the item itself; any change to printerList and redraw is
            // left to the delete listener.
            deleteListener.delete(position)
        }
    }

    interface SelectedListener {
        fun selectedPrinter(pos: Int)
    }

    interface DeleteListener {
        fun delete(pos: Int)
    }

    override fun getItemCount(): Int {
        return printerList.size
    }

    inner class PrinterViewHolder(val binding: PrinterboxBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )
}
