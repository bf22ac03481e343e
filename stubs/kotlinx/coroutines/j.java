// Stand-in for a class of kotlinx-coroutines that the served library (1.8.1) does not hold under this
// name: it gives the dispatcher for blocking work (Dispatchers.IO).
package kotlinx.coroutines;

public final class j {
    private j() {
    }

    public static CoroutineDispatcher hundredeightyfourrhcqukc() {
        return Dispatchers.getIO();
    }
}
