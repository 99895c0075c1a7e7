/*
 * Prints the fixed version string "1.0.1" to standard output when run.
 */
package air.com.globalgear.kr.sava;

/**
 * バージョンコードを出力するファイル<br>
 *
 */
public class GetVersionCode {

    public static void main(String[] args) {
        System.out.println("1.0.1");
    }
}
