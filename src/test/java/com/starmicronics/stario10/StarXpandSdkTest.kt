/*
 * Exercises the StarIO10 classes over Robolectric's Bluetooth shadows. It covers discovery among
 * paired devices, the errors when Bluetooth is off or a printer is not paired, the reading of
 * status bytes, and a built print job reaching the printer. PrinterDevice, looked up by address,
 * supplies the status bytes a test sets and keeps the last job printed. Opening, status reads and
 * printing go through async calls awaited inside runBlocking. Discovery reports through callbacks,
 * which the discover helper waits for by pumping the main looper.
 */
package com.starmicronics.stario10

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.graphics.Bitmap
import android.os.Looper
import com.starmicronics.stario10.standin.PrinterDevice
import com.starmicronics.stario10.starxpandcommand.DocumentBuilder
import com.starmicronics.stario10.starxpandcommand.PrinterBuilder
import com.starmicronics.stario10.starxpandcommand.StarXpandCommandBuilder
import com.starmicronics.stario10.starxpandcommand.printer.Alignment
import com.starmicronics.stario10.starxpandcommand.printer.CutType
import com.starmicronics.stario10.starxpandcommand.printer.ImageParameter
import com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StarXpandSdkTest {
    private lateinit var app: Application
    private lateinit var adapter: BluetoothAdapter

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        adapter = BluetoothAdapter.getDefaultAdapter()
        // Each test starts with the adapter on; the test that needs it off switches it off itself.
        shadowOf(adapter).setEnabled(true)
    }

    private fun device(address: String, name: String): BluetoothDevice =
        adapter.getRemoteDevice(address).also { shadowOf(it).setName(name) }

    private fun discover(): List<StarPrinter> {
        val found = mutableListOf<StarPrinter>()
        var finished = false
        val manager = StarDeviceDiscoveryManagerFactory.create(listOf(InterfaceType.Bluetooth), app)
        manager.discoveryTime = 300
        manager.callback = object : StarDeviceDiscoveryManager.Callback {
            override fun onPrinterFound(printer: StarPrinter) {
                found.add(printer)
            }

            override fun onDiscoveryFinished() {
                finished = true
            }
        }
        manager.startDiscovery()
        // The loop idles the main looper every 10 ms so any callbacks posted there run, until
        // onDiscoveryFinished sets finished. It gives up after 60 s, and the assertion then
        // separates a hang from a result.
        val deadline = System.currentTimeMillis() + 60000
        while (!finished && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("discovery finished", finished)
        return found
    }

    @Test
    fun discoveryReportsEachPairedStarPrinterOnceWithTheModelItsNameTells() {
        // Only the two devices whose addresses start 00:15:0E and 00:11:62 are expected back. The
        // third has a printer-like name but another address, so discovery has to judge by address
        // as well as by name.
        shadowOf(adapter).setBondedDevices(
            setOf(
                device("00:15:0E:12:34:56", "TSP650II-A1"),
                device("00:11:62:AB:CD:EF", "SM-S230I-7"),
                device("AA:BB:CC:11:22:33", "TSP650II-not-a-star-address"),
            )
        )

        val found = discover().associateBy { it.connectionSettings.identifier }

        assertEquals(setOf("00:15:0E:12:34:56", "00:11:62:AB:CD:EF"), found.keys)
        val tsp = found.getValue("00:15:0E:12:34:56").information!!
        // TSP650II-A1 must give model TSP650II with StarLine emulation, and modelEstimated true
        // since the model comes from the name; SM-S230I-7 must give SM_S230i.
        assertEquals(StarPrinterModel.TSP650II, tsp.model)
        assertEquals(StarPrinterEmulation.StarLine, tsp.emulation)
        assertTrue(tsp.modelEstimated)
        assertEquals(StarPrinterModel.SM_S230i, found.getValue("00:11:62:AB:CD:EF").information!!.model)
    }

    @Test
    fun discoveryWithBluetoothOffFailsToStart() {
        shadowOf(adapter).setEnabled(false)
        // With the adapter off, startDiscovery must throw at once with BluetoothUnavailable rather
        // than report through the callback.
        val manager = StarDeviceDiscoveryManagerFactory.create(listOf(InterfaceType.Bluetooth), app)
        try {
            manager.startDiscovery()
            fail("started with Bluetooth off")
        } catch (e: StarIO10IllegalHostDeviceStateException) {
            assertEquals(StarIO10ErrorCode.BluetoothUnavailable, e.errorCode)
        }
    }

    @Test
    fun statusBytesWithPaperEmptyOrCoverOpenAreParsedAsSuch() = runBlocking {
        shadowOf(adapter).setBondedDevices(setOf(device("00:11:62:00:00:01", "SM-S230I")))
        val printer = StarPrinter(StarConnectionSettings(InterfaceType.Bluetooth, "00:11:62:00:00:01"), app)
        val device = PrinterDevice.of("00:11:62:00:00:01")
        printer.openAsync().await()

        // Each getStatusAsync reads the bytes set just before it. The first four bytes must read
        // as paper empty, cover shut and no drawer signal; the second four as cover open, drawer
        // signal, and paper near empty but not empty.
        device.statusBytes = byteArrayOf(0x12, 0x12, 0x12, 0x52)
        val paperOut = printer.getStatusAsync().await()
        assertTrue(paperOut.paperEmpty)
        assertFalse(paperOut.coverOpen)
        assertFalse(paperOut.drawerOpenCloseSignal)

        device.statusBytes = byteArrayOf(0x16, 0x16, 0x12, 0x1A)
        val coverOpen = printer.getStatusAsync().await()
        assertTrue(coverOpen.coverOpen)
        assertTrue(coverOpen.drawerOpenCloseSignal)
        assertTrue(coverOpen.paperNearEmpty)
        assertFalse(coverOpen.paperEmpty)
        printer.closeAsync().await()
    }

    @Test
    fun openingAPrinterThatIsNotPairedFailsWithNotFound() = runBlocking {
        // An empty bonded set leaves the address unknown, so open must fail with
        // StarIO10NotFoundException and this exact message.
        shadowOf(adapter).setBondedDevices(emptySet())
        val printer = StarPrinter(StarConnectionSettings(InterfaceType.Bluetooth, "00:11:62:00:00:02"), app)
        try {
            printer.openAsync().await()
            fail("opened a printer that is not paired")
        } catch (e: StarIO10NotFoundException) {
            assertEquals("Device not found.", e.message)
        }
    }

    @Test
    fun printerBuilderDocumentComesOutAsCommandsThatThePrinterKeeps() = runBlocking {
        // An 8 by 4 bitmap printed at its own width, so the image action's width is 8.
        val image = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888)
        val commands = StarXpandCommandBuilder().addDocument(
            DocumentBuilder().addPrinter(
                PrinterBuilder()
                    .actionPrintImage(ImageParameter(image, image.width))
                    .styleInternationalCharacter(InternationalCharacterType.Norway)
                    .styleCharacterSpace(0.0)
                    .actionFeedLine(2)
                    .styleAlignment(Alignment.Center)
                    .actionCut(CutType.Full)
            )
        ).getCommands()

        // Each action in order, its parameter values in the converter's words, numbers unquoted.
        val expected = listOf(
            "\"method\": \"actionPrintImage\"", "\"width\": 8",
            "\"method\": \"styleInternationalCharacter\"", "\"type\": \"Norway\"",
            "\"method\": \"styleCharacterSpace\"", "\"width\": 0.0",
            "\"method\": \"actionFeedLine\"", "\"lines\": 2",
            "\"method\": \"styleAlignment\"", "\"position\": \"Center\"",
            "\"method\": \"actionCut\"", "\"type\": \"Full\"",
        )
        // Each search starts after the end of the previous match, so the fragments must appear in
        // this order, with other text allowed between them.
        var from = 0
        for (text in expected) {
            val at = commands.indexOf(text, from)
            assertTrue("$text after position $from in $commands", at >= 0)
            from = at + text.length
        }

        shadowOf(adapter).setBondedDevices(setOf(device("00:15:0E:00:00:03", "TSP650II")))
        val printer = StarPrinter(StarConnectionSettings(InterfaceType.Bluetooth, "00:15:0E:00:00:03"), app)
        printer.openAsync().await()
        printer.printAsync(commands).await()
        printer.closeAsync().await()
        // The job the printer keeps must equal the command string built above.
        assertEquals(commands, PrinterDevice.of("00:15:0E:00:00:03").lastJob)
    }
}
