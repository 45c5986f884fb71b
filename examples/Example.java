import java.nio.file.Files;
import java.nio.file.Paths;

import com.honeywell.ecusecreation.xmlutility.XMLProxy;

// Prints the first value and all values of an element: Example FILE ELEMENT
public class Example {
    public static void main(String[] args) throws Exception {
        XMLProxy proxy = new XMLProxy(new String(Files.readAllBytes(Paths.get(args[0])), "UTF-8"));
        System.out.println(proxy.getValue(args[1]));
        System.out.println(proxy.getValueArray(args[1]));
    }
}
