// App kinds of the R8-merged m0_2 that nothing in the program constructs (the screens do this work themselves); they wait here (README).

// imports used only by these kinds
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment

// from m0_2 invoke(): kind 3
            3 -> return (receiver as AiToolsFragment).isCouponReady()
