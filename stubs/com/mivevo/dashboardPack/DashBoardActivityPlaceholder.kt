// Build placeholder for the app's own DashBoardActivity while its merged class is still on the
// kept-out list: the login screens start it by class. It is never launched here. Delete this file
// (or put it on the kept-out list) once dashboardPack/DashBoardActivity.kt compiles.
package com.mivevo.dashboardPack

import com.mivevo.utils.BaseActivity

class DashBoardActivity : BaseActivity()
