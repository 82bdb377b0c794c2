/*
 * Mutable holder with three public string fields, each null until it is assigned.
 */
package unnamed;

public class StringTriple {

    public String first;
    public String second;
    public String third;
}
