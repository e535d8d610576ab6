package com.brivaza.global.alledor.ui.premium.ver193

import analytics.Analytics
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.z_2
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.gson.Gson
import com.orhanobut.hawk.c_2
import com.brivaza.global.alledor.common.base.BaseActivity
import com.brivaza.global.alledor.data.dto.credit.CreditModel
import credit.CreditClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import views.ViewFinder

class IAPCreaditActivity() : BaseActivity() {
    private lateinit var binding : z_2
    var creditModel : CreditModel? = null
    override fun setupContent() {
        val view = layoutInflater.inflate(R.layout.activity_iap_credit, null, false)
        // id tracks the lookup in progress, so the exception below names the first view that is
        // missing.
        var id = R.id.cardview
        val creditBinding = run {
            // cardview, containerHeader, tvBottom and tvTitle must exist but are not passed to the
            // binding.
            if (ViewFinder.findChildViewById(id, view) as CardView? == null) return@run null
            id = R.id.containerHeader
            if (ViewFinder.findChildViewById(id, view) as ConstraintLayout? == null) return@run null
            id = R.id.llBuy
            val llBuy = ViewFinder.findChildViewById(id, view) as LinearLayoutCompat? ?: return@run null
            id = R.id.rvCoin
            val rvCoin = ViewFinder.findChildViewById(id, view) as RecyclerView? ?: return@run null
            id = R.id.tvBack
            val tvBack = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run null
            id = R.id.tvBottom
            if (ViewFinder.findChildViewById(id, view) as AppCompatTextView? == null) return@run null
            id = R.id.tvCoin
            val tvCoin = ViewFinder.findChildViewById(id, view) as AppCompatTextView? ?: return@run null
            id = R.id.tvCurrentPrice
            val tvCurrentPrice = ViewFinder.findChildViewById(id, view) as TextView? ?: return@run null
            id = R.id.tvTitle
            if (ViewFinder.findChildViewById(id, view) as AppCompatTextView? == null) return@run null
            // Shared binding class; the last argument selects the layout
            z_2(view as ConstraintLayout, llBuy, rvCoin, tvBack, tvCoin, tvCurrentPrice, 5)
        }
        if (creditBinding != null) {
            binding = creditBinding
            return
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        (binding.e as AppCompatImageView).setOnClickListener(CreditClickListener(this,0))
        (binding.c as LinearLayoutCompat).setOnClickListener(CreditClickListener(this,1))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.b as ConstraintLayout)
        Analytics.logEvent("iap_view"  , null)
        lifecycleScope.launch(Dispatchers.IO) {
            // use closes the asset stream; the whole file is read as one string.
            val readresult = assets.open("credit.json").bufferedReader().use { it.readText() }
            // creditModel is written on the IO thread and stays null until this parse finishes.
            creditModel = Gson().fromJson(readresult, CreditModel::class.java)
            withContext(Dispatchers.Main) {
                // The adapter gets its own ArrayList copy of coins, so later changes to
                // creditModel.coins don't alter its list.
                val lisCredit = ArrayList(creditModel!!.coins)
                (binding.d as RecyclerView).adapter = CreditAdapter(lisCredit, this@IAPCreaditActivity)
            }
        }
        // Runs right after the load is launched, without waiting for it; the coin count shown does
        // not come from credit.json.
        showCreditCoins()
    }

    fun showCreditCoins(){
        val coins: Int = c_2.a.i(0, "credit_coin")
        (binding.f as AppCompatTextView).text = coins.toString()
    }
}
