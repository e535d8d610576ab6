/*
 * Shows the credit purchase screen. setupContent builds the binding after checking the required
 * views, and initViews wires the back and buy views to click listeners. onCreate shows the layout,
 * logs an "iap_view" event, reads the coin packs from the credit.json asset off the main thread
 * and shows the stored coin balance. The packs list fills in once loading finishes, while the
 * balance is set at once. start opens the screen from any Context.
 */
package com.brivaza.global.alledor.ui.premium.ver193

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.databinding.ActivityIapCreditBinding
import com.brivaza.global.alledor.ui.premium.ver193.adapter.CreditAdapter
import com.brivaza.global.alledor.common.base.BaseActivity
import com.brivaza.global.alledor.data.dto.credit.CreditModel
import credit.CreditClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.viewbinding.ViewBindings
import android.view.View

class IAPCreaditActivity() : BaseActivity() {
    lateinit var binding : ActivityIapCreditBinding
    var creditModel : CreditModel? = null
    override fun setupContent() {
        // id follows each lookup, so at the first missing view the run block yields null and the
        // thrown message names that view. cardview, containerHeader, tvBottom and tvTitle are only
        // checked for presence and are not kept in the binding.
        val view = layoutInflater.inflate(R.layout.activity_iap_credit, null, false)
        var id = R.id.cardview
        val creditBinding = run {
            if (ViewBindings.findChildViewById<View>(view, id) as CardView? == null) return@run null
            id = R.id.containerHeader
            if (ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout? == null) return@run null
            id = R.id.llBuy
            val llBuy = ViewBindings.findChildViewById<View>(view, id) as LinearLayoutCompat? ?: return@run null
            id = R.id.rvCoin
            val rvCoin = ViewBindings.findChildViewById<View>(view, id) as RecyclerView? ?: return@run null
            id = R.id.tvBack
            val tvBack = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView? ?: return@run null
            id = R.id.tvBottom
            if (ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? == null) return@run null
            id = R.id.tvCoin
            val tvCoin = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@run null
            id = R.id.tvCurrentPrice
            val tvCurrentPrice = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run null
            id = R.id.tvTitle
            if (ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? == null) return@run null
            ActivityIapCreditBinding(view as ConstraintLayout, llBuy, rvCoin, tvBack, tvCoin, tvCurrentPrice)
        }
        if (creditBinding != null) {
            binding = creditBinding
            return
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Both click targets use the same CreditClickListener type, built with this activity and told
     * apart by the integer: 0 for tvBack, 1 for llBuy.
     */
    override fun initViews() {
        binding.tvBack.setOnClickListener(CreditClickListener(this,0))
        binding.llBuy.setOnClickListener(CreditClickListener(this,1))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // binding comes from setupContent, which must have run before this line or the lateinit
        // access throws.
        setContentView(binding.root)
        Analytics.logEvent("iap_view"  , null)
        lifecycleScope.launch(Dispatchers.IO) {
            val readresult = assets.open("credit.json").bufferedReader().use { it.readText() }
            // credit.json holds the coin packs as a JSON array of CreditModel.
            val coins = Gson().fromJson(readresult, Array<CreditModel>::class.java)
            withContext(Dispatchers.Main) {
                // The adapter gets its own ArrayList of the packs.
                val lisCredit = ArrayList(coins.toList())
                binding.rvCoin.adapter = CreditAdapter(this@IAPCreaditActivity, lisCredit)
            }
        }
        // Called right after launch returns, so it does not wait for the coin packs to load.
        showCreditCoins()
    }

    /**
     * Reads the balance stored under the "credit_coin" key, with 0 when nothing is stored, and
     * writes it to tvCoin. It only reads, so calling it again shows the latest stored value.
     */
    fun showCreditCoins(){
        val coins: Int = Hawk.get("credit_coin", 0)
        binding.tvCoin.text = coins.toString()
    }

    companion object {
        /**
         * Passes no extras, because the screen loads everything it shows from assets and storage.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, IAPCreaditActivity::class.java))
        }
    }
}
