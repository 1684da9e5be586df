package unnamed;

/**
 * A group of 4 values read through the public fields first..fourth: a downloaded record with its related
 * rows (a product with its languages, images and shops; a feature with its languages, shops and values),
 * or a downloaded file with its id, name and type.
 */
public class DownloadRecord<T1, T2, T3, T4> extends Tuple4<T1, T2, T3, T4> {

    public DownloadRecord(T1 t1, T2 t2, T3 t3, T4 t4) {
        super(t1, t2, t3, t4);
    }
}
