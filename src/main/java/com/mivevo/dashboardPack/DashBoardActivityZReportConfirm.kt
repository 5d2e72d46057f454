// Kept out of the build (see README): Godkjenn handler of the Z-report dialog that calls
// interactor, PrefHelper, Constants, ZReportDataResult and binding members that exist nowhere
// in this app. DashBoardActivity.fillZReportDialog calls fillZReportDialogConfirm instead.

// From DashBoardActivity, fillZReportDialog, the btnGodkjenn listener:
        // The steps are nested so each request starts only from the previous one's callback: last
        // sync, then the closing actions (which give cashAmount), then the Z-out record, then the
        // employee action. Local state is reset only after the last one completes, so the session
        // is never marked cashed-out unless all four calls finish.
        bindingZReportDataDialog.btnGodkjenn.setOnClickListener {

            var gpsLatLong=""
            var cashAmount = 0.00
            interactor.responseCBSlastSync(
                getDate(System.currentTimeMillis(), dateFormatterTime).toString()
            ) { resultCBSlastSync ->
                interactor.responseEmployeeActionsAllClosing(save = false) { resultActs ->
                    cashAmount = resultActs.cashAmount

                if(PrefHelper.getInstance(this).getLatitude()!="")
                {
                    gpsLatLong="RestaurantName=${PrefHelper.getInstance(this).getRestaurantName()}\nLocation=lat=${
                        PrefHelper.getInstance(this).getLatitude()}lng=${PrefHelper.getInstance(this).getLongitude()}\n"
                }

                interactor.responseAndroid(
                    androidID = PrefHelper.getInstance(this).getAndroidID().toString(),
                    "",
                    bindingZReportDataDialog.editCashOut.text.toString(),
                    Constants.getInstance().dotPriceString(resultData.saleAmount!!),
                    bindingZReportDataDialog.editExtraInfo.text.toString(),
                    "",
                    Constants.getInstance().dotPriceString(bindingZReportDataDialog.editTipsTotal.text.toString()),
                    Constants.getInstance().dotPriceString(bindingZReportDataDialog.editBankTips.text.toString()),
                    total_takeaway = Constants.getInstance().dotPriceString(resultData.salesTakeAway!!),
                    total_dineIn = Constants.getInstance().dotPriceString(resultData.salesDineIn!!),
                    total_creditCard = Constants.getInstance().dotPriceString(resultData.totalSaleCreditCard!!),
                    total_cash = Constants.getInstance().dotPriceString(resultData.totalsaleCash!!),
                    uniquename = PrefHelper.getInstance(this).getAndroidID() + "_" + UUID.randomUUID().toString(),
                    gpsLatLong+cashAmount,
                    type = "ZOUT", cashAmount =  "0.00",
                    changeAmount = "0.00"
                ) {
                    interactor.responseActionEmployee(
                        mCompanyURL = PrefHelper.getInstance(this).getMyCompanyURL().toString(),
                        status = Constants.zout,
                        token = Constants.bearer + PrefHelper.getInstance(this).getLoginUserToken(),
                        syncType = Constants.autoSync,
                        receipt_name = Constants.zout,
                        counted_amount = "0.00",
                        difference = ""
                    ) {
                        // Setting cashOut to true makes the first lock condition hold, so later
                        // Z-report dialogs open dismissible.
                        PrefHelper.getInstance(this).setResetGroupCodeUpdateData(true)
                        PrefHelper.getInstance(this).setCashOut(true)
                        dialog.dismiss()
                        PrefHelper.getInstance(this).setSyncStatus(0)
                        // Company status is set to false first, and that same value is then passed
                        // to the service start/stop call below.
                        PrefHelper.getInstance(this).setMyCompanyStatus(false)
                        interactor.requestClearTables()
                        binding.tvMainCategories.performClick()
                        binding.floatingSync.show()
                        interactor.dashBoardServiceStartStop(
                            PrefHelper.getInstance(this).getMyCompanyStatus()
                        )
                    }
                }
                }
            }
        }
