// Stand-in for the Play services OnCompleteListener.
package c.c.a.b.k;

public interface c_2<T> {
    void a(g_2<T> task);
}
