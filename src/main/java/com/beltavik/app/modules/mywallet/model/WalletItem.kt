package com.beltavik.app.modules.mywallet.model

import com.beltavik.app.R
import com.beltavik.baselibrary.custom.recycler.BaseRowModel

/**
 * One row of the wallet menu; code tells the rows apart.
 */
class WalletItem(val code: Int, val title: String, val subTitle: String, val iconRes: Int) :
    BaseRowModel(R.layout.row_wallet_item)
