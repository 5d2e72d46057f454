/*
 * Robolectric tests for three dashboard UI pieces: the device info dialog, the pagination scroll
 * listener and the half pizza ingredient adapter. Each test builds real views on one activity,
 * drives them with clicks or scrolls, and checks visible state or the callbacks the code under
 * test fires. No test touches the network, so every result is ready as soon as the click or scroll
 * call returns.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mivevo.R
import com.mivevo.dashboardPack.halfpizza.GenericInterfaces
import com.mivevo.dashboardPack.halfpizza.IngredientsCustomPizzaAdapter
import com.mivevo.dashboardPack.response.Item
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * JUnit makes a new instance of the class for each test method, so every test gets its own
     * activity, already taken through create, start and resume by setup().
     */
    private val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()

    @Test
    fun deviceInfoShowsTheStoredDeviceAndStoreAndClosesOnOutsideTap() {
        // The dialog is expected to read these four values back from the same preferences
        // singleton and show them unchanged.
        val prefs = PrefHelper.getInstance(activity)
        prefs.setDeviceName("Kasse 2")
        prefs.setDeviceId("dev-17")
        prefs.setStoreName("Sentrum")
        prefs.setStoreCity("Bergen")
        // A bare ImageView serves as the blur overlay: it must turn VISIBLE while the dialog shows
        // and GONE after it closes.
        val blur = ImageView(activity)

        DialogDeviceInfo.showDialogDeviceInfo(blur, activity)

        // getLatestDialog returns the most recently created dialog, so it must be read right after
        // the show call.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(View.VISIBLE, blur.visibility)
        assertEquals("Kasse 2", dialog.findViewById<TextView>(R.id.textDeviceValue).text.toString())
        assertEquals("dev-17", dialog.findViewById<TextView>(R.id.textDeviceInfoValue).text.toString())
        assertEquals("Sentrum", dialog.findViewById<TextView>(R.id.textStoreValue).text.toString())
        assertEquals("Bergen", dialog.findViewById<TextView>(R.id.textStoreCityValue).text.toString())
        // A tap on rootLayout, the dialog's outer view, is what closes it and hides the blur
        // again.
        dialog.findViewById<View>(R.id.rootLayout).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(View.GONE, blur.visibility)
    }

    @Test
    fun customerListAsksForTheNextPageOnlyAtTheEndAndNotWhileLoading() {
        // Thirty rows of 100 px make 3000 px of content, against a 500 px viewport that shows five
        // rows at a time.
        val recycler = RecyclerView(activity)
        val layoutManager = LinearLayoutManager(activity)
        recycler.layoutManager = layoutManager
        recycler.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(activity).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 30
        }
        // The explicit measure and layout give the RecyclerView a real size; without it scrollBy
        // would have nothing to scroll.
        activity.setContentView(recycler, ViewGroup.LayoutParams(400, 500))
        recycler.measure(
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY)
        )
        recycler.layout(0, 0, 400, 500)
        var loading = false
        var requests = 0
        // isLoading is a getter over the captured local, so setting loading later changes what the
        // listener sees on its next scroll.
        recycler.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override val isLastPage: Boolean get() = false
            override val isLoading: Boolean get() = loading
            override fun loadMoreItems() {
                requests++
            }
        })

        // An offset of 300 shows rows 3 to 7 of 30, far from the end, so no page is asked for.
        recycler.scrollBy(0, 300)
        assertEquals(0, requests)
        // The scroll is clamped at the maximum offset of 2500, which brings the last row into view
        // and triggers exactly one request.
        recycler.scrollBy(0, 10_000)
        assertEquals(1, requests)
        // With loading set, leaving the end and scrolling back must not ask again, so the count
        // stays at 1.
        loading = true
        recycler.scrollBy(0, -100)
        recycler.scrollBy(0, 100)
        assertEquals(1, requests)
    }

    @Test
    fun halfPizzaIngredientRemovalStopsAtTheGroupsMaximum() {
        val items = Gson().fromJson(
            """[{"id":"1","name":"Onion"},{"id":"2","name":"Olive"},{"id":"3","name":"Ham"}]""",
            Array<Item>::class.java
        ).toList()
        // Each callback replaces this with a copy, so it holds the last list the adapter reported
        // and not a reference the adapter keeps changing.
        var reported = ArrayList<String>()
        // The 2 is the group's maximum: at most two of the three ingredients can be marked.
        val adapter = IngredientsCustomPizzaAdapter(activity, items, "kr", 2, object : GenericInterfaces.third {
            override fun execute(arrayList: ArrayList<String>) {
                reported = ArrayList(arrayList)
            }

            override fun getItemsList(arrayList: ArrayList<Item>) {}
        })
        val parent = LinearLayout(activity)
        // Holders are created and bound by hand, outside any RecyclerView, so each row view gets
        // its click handler for its position.
        val holders = items.indices.map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }
        }

        // Clicking all three marks Onion and Olive; the third click is refused because two are
        // already marked, so Ham stays unmarked.
        holders.forEach { it.itemView.performClick() }

        assertEquals(listOf("1", "2"), reported)
        assertFalse(items[2].isSelected)
        // A second click on Onion unmarks it, leaving only Olive both in the report and in the
        // adapter's removed list.
        holders[0].itemView.performClick()
        assertEquals(listOf("2"), reported)
        assertEquals(listOf(items[1]), adapter.getExtraItemsRemovedArrayList())
    }
}
