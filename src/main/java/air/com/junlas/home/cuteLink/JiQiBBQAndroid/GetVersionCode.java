package air.com.junlas.home.cuteLink.JiQiBBQAndroid;

/**
 * This class provide the App version code
 *
 */
public class GetVersionCode
{

    public static void main(String[] args)
    {
        // The only output is this fixed version string, written to standard output.
        System.out.println("2.0.0");
    }

}
