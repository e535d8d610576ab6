// SDK-internal kinds of the R8-merged ObserverAdapter (Compose/Navigation), cut out verbatim: nothing in the app constructs them; they wait here (README).
import app.alledor.coroutines.ScopedLambda
    constructor(function: ScopedLambda) : this(11, function)
