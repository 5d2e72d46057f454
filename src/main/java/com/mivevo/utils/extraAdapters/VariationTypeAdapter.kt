/*
 * Shows variation types as cards, with exactly one card highlighted at a time, chosen by
 * selectedPos. The highlighted card uses that type's own bgcolor and font_color, and all other
 * cards use fixed resource colours. A tap moves the highlight, reports the type's typeId and name
 * to the listener, and rebinds every row. selectedVariation moves the highlight without notifying
 * the listener.
 */
package com.mivevo.utils.extraAdapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mivevo.R
import com.mivevo.dashboardPack.response.VariationTypesModel

class VariationTypeAdapter(
    var context: Context,
    var list: ArrayList<VariationTypesModel>,
    var selectVariationTypeListener: SelectVariationTypeListener
) : RecyclerView.Adapter<VariationTypeAdapter.ViewHolder?>() {
    /**
     * Index of the highlighted card. It starts at 0, so the first type is highlighted before any
     * tap, and it is not checked against the list size.
     */
    private var selectedPos = 0


    interface SelectVariationTypeListener {
        fun selectedVariationType(id: String, name: String)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cardView: CardView
        var textName: TextView

        init {
            cardView = itemView.findViewById(R.id.cardView)
            textName = itemView.findViewById(R.id.textName)

            cardView.setOnClickListener {
                selectedPos = absoluteAdapterPosition
                // typeId and name are force-unwrapped, so a null in either throws before the list
                // is refreshed.
                selectVariationTypeListener.selectedVariationType(
                    list[absoluteAdapterPosition].typeId!!,
                    list[absoluteAdapterPosition].name!!)
                notifyDataSetChanged()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.variation_type_adapter, parent, false)
        return ViewHolder(v!!)
    }
/**
 * Lets the caller move the highlight, for example to restore a previous choice, without triggering
 * selectedVariationType.
 */
fun selectedVariation(pos:Int){
    selectedPos=pos
    notifyDataSetChanged()
}

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.textName.text = model.name
        if (selectedPos == position) {
            // Color.parseColor throws IllegalArgumentException if bgcolor or font_color is not a
            // colour string it can parse.
            holder.cardView.setCardBackgroundColor(Color.parseColor(list[position].bgcolor))
            holder.textName.setTextColor(Color.parseColor(list[position].font_color))
        } else {
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.extra_category_unselect))
            holder.textName.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
