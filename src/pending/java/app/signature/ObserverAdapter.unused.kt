// Constructors of the R8-merged ObserverAdapter for callback classes that nothing in the program constructs (AISignatureGeneratingCallback.unused.kt, ResultSuccessClickHandler.unused.kt); they wait here (README).
package app.signature

import app.fragments.ResultSuccessClickHandler
import app.signature.AISignatureGeneratingCallback as SignatureObserverCallback

    constructor(function: SignatureObserverCallback) : this(0, function)

    constructor(function: ResultSuccessClickHandler) : this(1, function)
