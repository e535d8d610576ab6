// SDK-internal kinds of the R8-merged h0_2 (AndroidX Room), cut out verbatim: nothing in the app constructs them; they wait here (README).

// from h0_2 imports used only by kind 0
import sqlite.SQLiteConnection

// from h0_2 invoke()
        0 -> {
            value as SQLiteConnection
            b()
        }
