// SDK-internal kind of the R8-merged JobOrLogAction (Compose modifier host state), cut out verbatim: nothing in the app constructs it; it waits here (README).
import k2.j_2;
import k2.u_2;

        j_2 modifierHostState;
            default: {
                // The argument must be a j_2 here. Both calls use the same receiver, in this
                // order.
                modifierHostState = (j_2) arg0;
                u_2.a(modifierHostState, text);
                u_2.b(modifierHostState);
                return Unit.a;
            }
