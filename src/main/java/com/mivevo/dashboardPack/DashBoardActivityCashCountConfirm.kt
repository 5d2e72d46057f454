// Kept out of the build (see README): cash-count confirm handler that calls
// performZReportAPICall, Utilities, Dialogs, AppLog, logE, mConnectedPrinter, loading,
// Constants.getAppPrintStatus, PrefHelper getEnPos/setZReportJson/setEndDayJson/isNoPos_Mode,
// the DAO shift calls and DialogShowCashCountBinding.inInputCash, none of which exist in this
// app. DashBoardActivity.showMessageCountDialog calls the companion's
// showMessageCountDialogClick instead.

// From DashBoardActivity, showMessageCountDialog, the btnYes listener:
        // Both the confirmation dialog and the cash count dialog are dismissed before the close
        // path runs, so no dialog stays on screen once the report is sent or the activity
        // finishes.
        binding.btnYes.setOnClickListener {
            dialog.dismiss()
            // The blurred backdrop behind the dialogs is hidden through a safe call, so a null
            // imageBlurBg is skipped rather than thrown on.
            imageBlurBg?.visibility = View.GONE
            dialogCash.dismiss()

            // openFrom picks the close path: 1 sends the Z report through the API, 2 builds the
            // end-of-day JSON and prints it, and 3 saves it offline and finishes the activity. Any
            // other value ends the handler once the dialogs are dismissed.
            when (openFrom) {
                1 -> {
                    // This path passes resultData as it is and reads none of the cash count
                    // fields.
                    performZReportAPICall(resultData)
                }
                2 -> {//Created Connection
                    try {
                    // Commas become dots so a total such as "12,50" parses with toFloat as 12.5.
                    var mConvertedValues = ""
                    mConvertedValues = grandTotal.replace(",", ".").trim()

                    // The difference is the expected total minus the counted cash. Note fields are
                    // parsed with toInt, so "1.5" or an empty field throws NumberFormatException
                    // into the catch below, while the cent fields use toFloat. Once the cent terms
                    // are added the result is a Double, which is why it is converted with toFloat
                    // when passed on. Example: total "12,50", one ten, two ones and one fifty-cent
                    // coin gives 12.5 - 10 - 2 - 0.5 = 0.0.
                    val diff = mConvertedValues.toFloat() -
                            binding.inInputCash.etHundred.text.toString().trim()
                                .toInt() * 100 -
                            binding.inInputCash.etFifty.text.toString().trim().toInt() *
                            50 -
                            binding.inInputCash.etTwenty.text.toString().trim().toInt() *
                            20 -
                            binding.inInputCash.etTen.text.toString().trim().toInt() *
                            10 -
                            binding.inInputCash.etFive.text.toString().trim().toInt() * 5 -
                            binding.inInputCash.etTwo.text.toString().trim().toInt() * 2 -
                            binding.inInputCash.etOne.text.toString().trim().toInt() *
                            1 -
                            (binding.inInputCash.etFiftyCent.text.toString()
                                .trim()
                                .toFloat() *
                                    0.50 + binding.inInputCash.etTwentyCent.text.toString().trim()
                                .toFloat() * 0.20 +
                                    binding.inInputCash.etTenCent.text.toString()
                                        .trim()
                                        .toFloat() *
                                    0.10)

                    // The closing balance adds the same counts the other way round. With the
                    // example above it is 10 + 2 + 0.5 = 12.5 as a Double. Its toString form is
                    // turned into a BigDecimal and then back to a Float for the JSON builder.
                    val closingBalance =
                        (binding.inInputCash.etHundred.text.toString().trim()
                            .toInt() * 100 + binding.inInputCash.etFifty.text.toString().trim()
                            .toInt() * 50 +
                                binding.inInputCash.etTwenty.text.toString().trim()
                                    .toInt() * 20 + binding.inInputCash.etTen.text.toString()
                            .trim()
                            .toInt() * 10 + binding.inInputCash.etFive.text.toString().trim()
                            .toInt() * 5 +
                                binding.inInputCash.etTwo.text.toString().trim().toInt() * 2 +
                                binding.inInputCash.etOne.text.toString().trim().toInt() *
                                1 + (binding.inInputCash.etFiftyCent.text.toString().trim()
                            .toFloat() * 0.50 +
                                binding.inInputCash.etTwentyCent.text.toString().trim()
                                    .toFloat() * 0.20 + binding.inInputCash.etTenCent.text.toString()
                            .trim()
                            .toFloat() * 0.10)).toString().toBigDecimal()


                    logE(
                        Constants.getAppPrintStatus("0"), grandTotal.replace(",", ".").toString()
                            .trim(), "Check rounding amount"
                    )
                    // The end-of-day JSON takes the rounded total, the difference and the closing
                    // balance, with print status "1" on this path. getEnPos()!! throws if no value
                    // is stored, and that throw is only logged by the catch below.
                    val endDayResponse = Utilities.getEndDayJson(
                        this,
                        grandTotal.replace(",", ".").toString().trim(),
                        diff.toFloat(),
                        closingBalance.toFloat(),
                        Constants.getAppPrintStatus("1"),
                        enPos = PrefHelper.getInstance(this).getEnPos()!!,
                        mEmployeePosDatabase
                    )
                    logE("endDayResponse $endDayResponse")
                    // The loading flag blocks repeat taps from starting a second print job. It is
                    // set here and not cleared anywhere in this handler.
                    if (!loading) {
                        loading = true
                        Dialogs.showLoading(this, "Connecting to printer")

                        // Printing runs on the IO dispatcher so the printer connection does not
                        // block the UI thread. launch returns at once, so the two preference
                        // writes below happen whether or not printing succeeds.
                        lifecycleScope.launch(Dispatchers.IO) {
                            mConnectedPrinter.start(endDayResponse, "shift")
                        }

                        // The same JSON is stored as both the Z report and the end-of-day payload.
                        PrefHelper.getInstance(this).setZReportJson(endDayResponse)
                        PrefHelper.getInstance(this).setEndDayJson(endDayResponse)
                    }
                    } catch (e: Exception) {
                        // Any parse, null or builder failure on the connected path is only logged.
                        // The dialogs are already gone, so the user sees no message.
                        AppLog.e(e.toString())
                    }
                }
                3 -> {//Offline
                    try {
                    // This uses the same comma-to-dot conversion as the connected path.
                    var mConvertedValues = ""
                    mConvertedValues = grandTotal.replace(",", ".").trim()

                    // This computes the same expected-minus-counted difference as the connected
                    // path, with the same parsing rules and the same Double result.
                    val diff = mConvertedValues.toFloat() -
                            binding.inInputCash.etHundred.text.toString().trim()
                                .toInt() * 100 -
                            binding.inInputCash.etFifty.text.toString().trim().toInt() *
                            50 -
                            binding.inInputCash.etTwenty.text.toString().trim().toInt() *
                            20 -
                            binding.inInputCash.etTen.text.toString().trim().toInt() *
                            10 -
                            binding.inInputCash.etFive.text.toString().trim().toInt() * 5 -
                            binding.inInputCash.etTwo.text.toString().trim().toInt() * 2 -
                            binding.inInputCash.etOne.text.toString().trim().toInt() *
                            1 -
                            (binding.inInputCash.etFiftyCent.text.toString()
                                .trim()
                                .toFloat() *
                                    0.50 + binding.inInputCash.etTwentyCent.text.toString().trim()
                                .toFloat() * 0.20 +
                                    binding.inInputCash.etTenCent.text.toString()
                                        .trim()
                                        .toFloat() *
                                    0.10)

                    // This is the same sum of counted denominations, taken through a String into a
                    // BigDecimal.
                    val closingBalance =
                        (binding.inInputCash.etHundred.text.toString().trim()
                            .toInt() * 100 + binding.inInputCash.etFifty.text.toString().trim()
                            .toInt() * 50 +
                                binding.inInputCash.etTwenty.text.toString().trim()
                                    .toInt() * 20 + binding.inInputCash.etTen.text.toString()
                            .trim()
                            .toInt() * 10 + binding.inInputCash.etFive.text.toString().trim()
                            .toInt() * 5 +
                                binding.inInputCash.etTwo.text.toString().trim().toInt() * 2 +
                                binding.inInputCash.etOne.text.toString().trim().toInt() *
                                1 + (binding.inInputCash.etFiftyCent.text.toString().trim()
                            .toFloat() * 0.50 +
                                binding.inInputCash.etTwentyCent.text.toString().trim()
                                    .toFloat() * 0.20 + binding.inInputCash.etTenCent.text.toString()
                            .trim()
                            .toFloat() * 0.10)).toString().toBigDecimal()


                    // The logged value is the converted total as a BigDecimal string, which keeps
                    // its written scale: "12.50" logs as "12.50".
                    logE(
                        Constants.getAppPrintStatus("1"),
                        mConvertedValues.toBigDecimal().toString(),
                        "Closing Balance check"
                    )
                    // This inner try covers the JSON build, the preference writes and the shift
                    // update. If any of them fails, finish() is skipped and the activity stays
                    // open. Parse failures above fall through to the outer catch instead.
                    try {
                        // On the offline path the print status is passed as the literal "0"
                        // instead of going through Constants.getAppPrintStatus.
                        val endDayResponse = Utilities.getEndDayJson(
                            this,
                            grandTotal.replace(",", ".").trim(),
                            diff.toFloat(),
                            closingBalance.toFloat(),
                            "0",
                            enPos = PrefHelper.getInstance(this).getEnPos()!!,
                            mEmployeePosDatabase
                        )

                        // The preferences are written before the shift update. If the DAO call
                        // throws, both JSON values are already saved but the activity does not
                        // finish.
                        if (!loading) {
                            loading = true
                            logE("logE 1", "yes")
                            PrefHelper.getInstance(this).setZReportJson(endDayResponse)
                            PrefHelper.getInstance(this).setEndDayJson(endDayResponse)

                            // In no-POS mode the last shift row is marked with is_shift_close "3"
                            // and written back. The row is fetched once, changed and passed to
                            // the update; a null result throws and is caught below.
                            if (PrefHelper.getInstance(this).isNoPos_Mode) {
                                val lastShift = mEmployeePosDatabase.employeePosDao()
                                    .getLastEmployeeShift()!!
                                lastShift.is_shift_close = "3"
                                mEmployeePosDatabase.employeePosDao()
                                    .updateEmployeeShift(
                                        lastShift
                                    )
                            }
                            // Only the offline path closes the activity here. The connected path
                            // leaves it open while printing runs.
                            finish()
                        }
                    } catch (e: Exception) {
                        // Failures while saving or updating the shift are logged and nothing else
                        // is done.
                        AppLog.e(e.toString())

                    }
                    } catch (e: Exception) {
                        // This outer catch covers number parsing on the offline path. A bad field
                        // ends the handler with only a log entry.
                        AppLog.e(e.toString())
                    }
                }
            }
        }
