/*
 * Shows a full-screen, dimmed dialog with a line chart of orders per hour and three percentage
 * lists, and blurs the screen behind it while it is open. showSalesChartDialog inflates the
 * layout, shows the dialog, fills the date, time and branch labels, sets up the recyclers and
 * styles the chart axes. It then hands the graph list to setData only when the list is non-empty.
 * setData turns each GraphResultData into a chart point and attaches a styled line data set.
 * imageBlurBg is made visible on entry, and each close path shown here (the back key or a tap on
 * the root) sets it back to GONE.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.mivevo.R
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.adapters.chart.ChartPercentAdapter
import com.mivevo.dashboardPack.adapters.chart.TodayPercentAdapter
import com.mivevo.dashboardPack.adapters.chart.YearPercentAdapter
import com.mivevo.dashboardPack.response.GraphResultData
import com.mivevo.databinding.DialogSalesGraphBinding
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants
import com.mivevo.utils.MyMarkerView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class DialogSalesChart {
    companion object {
        /**
         * mListGraph sets the x-axis label count and supplies the plotted points; an empty list
         * leaves the chart showing its no-data text instead. PrefHelper must hold a currency,
         * because both adapters read it with !!.
         */
        fun showSalesChartDialog(
            activity: Activity,
            imageBlurBg: ImageView,
            mListGraph: ArrayList<GraphResultData>,
            mPresenter: DashboardContract.Presenter
        ) {
            imageBlurBg.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val inflater = LayoutInflater.from(activity)
            val binding = DialogSalesGraphBinding.inflate(inflater)
            // The content is set before show, and the labels and adapters are filled afterwards
            // through the same binding, so the open dialog updates in place.
            dialog.setContentView(binding.root)

            // Dialog creates its window in its constructor, so dialog.window is non-null for these
            // !! calls.
            Constants.fullScreenView(dialog.window!!)
            dialog.setCancelable(true)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.setCanceledOnTouchOutside(true)

            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()


            val sdf = Constants.getSimpleDateFormat("dd.MM.yyyy")
            // As a SimpleDateFormat pattern, hh:mm is a 12-hour clock with no AM/PM marker, so
            // 14:05 and 02:05 both display as 02:05.
            val sdfTime = Constants.getSimpleDateFormat("hh:mm")
            val currentDateTime = sdf.format(Date())
            val currentTime = sdfTime.format(Date())

            binding.textDateValue.text = currentDateTime
            binding.textTimeValue.text = currentTime
            // The upper_layout string array is the only input given to ChartPercentAdapter.
            val listPayments = activity.resources.getStringArray(R.array.upper_layout)

            binding.textBranchValue.text = PrefHelper.getInstance(activity).storeName
            binding.recyclerPercentage.layoutManager =
                LinearLayoutManager(
                    activity,
                    RecyclerView.VERTICAL,
                    false
                )

            binding.recyclerToday.layoutManager = LinearLayoutManager(
                activity,
                RecyclerView.VERTICAL,
                false
            )

            binding.recyclerYear.layoutManager = LinearLayoutManager(
                activity,
                RecyclerView.VERTICAL,
                false
            )

            val chartPercentAdapter =
                ChartPercentAdapter(listPayments)
            binding.recyclerPercentage.adapter = chartPercentAdapter

            binding.recyclerToday.adapter = TodayPercentAdapter(
                mPresenter,
                PrefHelper.getInstance(activity).currency!!
            )
            binding.recyclerYear.adapter = YearPercentAdapter(
                mPresenter,
                PrefHelper.getInstance(activity).currency!!
            )

            // Fixed offsets of 50 on each side replace the chart's automatic offset calculation
            // and leave room for the outside y labels and the bottom x labels.
            binding.salesChart.setViewPortOffsets(50f, 50f, 50f, 50f)
            binding.salesChart.setBackgroundColor(activity.getColor(R.color._grey))
            binding.salesChart.description.isEnabled = false

            // Touch stays on so a tap can highlight a point and show the marker; drag, scale and
            // pinch zoom are off, so the view never moves.
            binding.salesChart.setTouchEnabled(true)
            binding.salesChart.setDragEnabled(false)
            binding.salesChart.setScaleEnabled(false)

            binding.salesChart.setPinchZoom(false)
            binding.salesChart.setDrawGridBackground(false)
            binding.salesChart.maxHighlightDistance = 300f

            binding.salesChart.legend.isEnabled = false
            binding.salesChart.setDrawBorders(false)

            val x = binding.salesChart.xAxis
            // The x axis is switched off here and switched back on in the apply block below, so it
            // ends up drawn.
            x.isEnabled = false

            val mv = MyMarkerView(activity, R.layout.custom_marker_view)

            // The marker gets the chart reference so it can place itself against the chart bounds.
            mv.chartView = binding.salesChart
            binding.salesChart.marker = mv

            val y = binding.salesChart.axisLeft
            // Ten y labels are forced at even spacing, running from 0 (the axis minimum set below)
            // up to the top of the data.
            y.setLabelCount(10, true)
            // The x label count is forced to one per graph entry, so 24 hourly entries give 24
            // labels.
            x.setLabelCount(mListGraph.size, true)
            y.textColor = Color.BLACK
            y.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            y.setDrawGridLines(false)

            y.axisLineColor = activity.getColor(R.color.border_color)
            y.axisLineWidth = 5f
            x.axisLineColor = activity.getColor(R.color.border_color)
            x.axisLineWidth = 5f

            // Pinning the y minimum to 0 also fixes the fill baseline, because the fill formatter
            // in setData returns this value.
            y.axisMinimum = 0f

            x.textColor = Color.BLACK
            x.position = XAxis.XAxisPosition.BOTTOM
            x.setDrawGridLines(false)

            val typeface =
                Typeface.createFromAsset(activity.assets, "fonts/seoge_regular.ttf")
            x.typeface = typeface
            y.typeface = typeface

            binding.salesChart.xAxis.apply {
                binding.salesChart.xAxis.isEnabled = true
                isGranularityEnabled = true
                // Granularity 5 sets a minimum step of 5 x units between x labels; per setData,
                // those units are hours.
                granularity = 5f
            }

            // The listener sees every key event. On back it hides the blur and dismisses the
            // dialog, then returns false so the dialog's own handling still runs.
            dialog.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    imageBlurBg.visibility = View.GONE
                    dialog.dismiss()
                }
                return@setOnKeyListener false
            }

            binding.salesChart.axisRight.isEnabled = false
            binding.salesChart.animateXY(500, 500)
            // With no points, no data is set, and the chart draws its no-data text in
            // border_color.
            if (mListGraph.size > 0) {
                DialogSalesChart.setData(
                    binding.salesChart,
                    activity,
                    mListGraph
                )
            } else {
                binding.salesChart.setNoDataTextColor(activity.getColor(R.color.border_color))
                binding.salesChart.setNoDataText("No chart data available")
            }
            binding.salesChart.invalidate()
            // A tap on rootLayout outside the content closes the dialog and hides the blur.
            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = View.GONE
            }

            // swallow clicks on the content so they do not reach the dismissing root
            binding.constraintLayout.setOnClickListener {

            }
        }

        /**
         * Builds one point per GraphResultData, with hour as x and total_orders as y: hour 14 with
         * 37 orders gives Entry(14, 37). Both fields must be non-null, or !! throws before
         * anything reaches the chart. If the chart already holds a data set, only the first set's
         * values are replaced and the chart is told to recompute. Otherwise a new styled set is
         * created and attached.
         */
        private fun setData(
            chart: LineChart,
            activity: Activity,
            mListGraph: ArrayList<GraphResultData>
        ) {
            val values = java.util.ArrayList<Entry>()
            for (graphData in mListGraph) {
                val hour = graphData.hour!!.toFloat()
                val totalOrders = graphData.total_orders!!.toFloat()
                values.add(Entry(hour, totalOrders))
            }
            val set1: LineDataSet

            // A chart freshly inflated by showSalesChartDialog has null data, so that caller
            // always reaches the else branch.
            if (chart.data != null &&
                chart.data.dataSetCount > 0
            ) {
                set1 = chart.data.getDataSetByIndex(0) as LineDataSet
                set1.values = values
                chart.data.notifyDataChanged()
                // Both notifications are needed: the data first recomputes its min and max, then
                // the chart recomputes its axes and offsets from them.
                chart.notifyDataSetChanged()
            } else {
                // create a dataset and give it a type
                set1 = LineDataSet(values, "DataSet 1")

                set1.mode = LineDataSet.Mode.CUBIC_BEZIER
                set1.setDrawFilled(true)

                set1.lineWidth = 0.5f
                // The calls below set the circle colour to circle_color and the radius to 2,
                // overriding these values because the last setter wins.
                set1.circleRadius = 4f
                set1.setDrawCircles(true)

                set1.setCircleColor(
                    Color.rgb(
                        200, 2,
                        22
                    )
                )
                set1.highLightColor = activity.getColor(R.color.light_blue)
                set1.color = activity.getColor(R.color.light_blue)

                set1.isHighlightEnabled = true

                val drawable =
                    ContextCompat.getDrawable(activity, R.drawable.gradient_graph)
                // The gradient drawable, rather than a plain colour, fills the area under the
                // line.
                set1.fillDrawable = drawable
                set1.setCircleColor(activity.getColor(R.color.circle_color))
                set1.setCircleHoleColor(activity.getColor(R.color.circle_color))

                set1.circleRadius = 2f

                set1.highlightLineWidth = 0f
                set1.fillAlpha = 100
                set1.enableDashedHighlightLine(0f, 10f, 10f)
                set1.setDrawHorizontalHighlightIndicator(false)
                // The fill reaches down to the left axis minimum, which showSalesChartDialog sets
                // to 0, so the area spans from the line to the bottom of the chart.
                set1.fillFormatter =
                    IFillFormatter { dataSet, dataProvider ->
                        chart.axisLeft.axisMinimum
                    }
                val formatter =
                    IFillFormatter { dataSet, dataProvider ->
                        chart.xAxis.axisMinimum
                    }

                // create a data object with the data sets
                val data = LineData(set1)
                data.setValueTextSize(9f)
                // Value labels on the points are turned off, so the text size above has no visible
                // effect.
                data.setDrawValues(false)
                chart.data = data
            }
        }
    }
}
