// App kind of the R8-merged JobOrLogAction that nothing in the program constructs (JobDao_Impl clears the jobs itself); it waits here (README).
            case 0: {
                // The argument must be a connection here. text is passed on unchanged.
                return JobDao_Impl.invokeClearJobsByBitMapPath(text, (r8.a_2) arg0);
            }
