/*
 * Holds a number, seven strings and four bytes, each in a final field set once by the constructor.
 */
package app.parcel;

public final class MultiFieldRecord {
    public final int number;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final String sixthText;
    public final byte firstByte;
    public final byte secondByte;
    public final byte thirdByte;
    public final byte fourthByte;
    public final String seventhText;

    /**
     * The arguments follow declaration order: the number, six strings, the four bytes, then
     * seventhText last. This puts the seventh string after the bytes rather than beside the other
     * six, so a String passed where a byte belongs fails to compile.
     */
    public MultiFieldRecord(int number, String firstText, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, byte firstByte, byte secondByte, byte thirdByte, byte fourthByte, String seventhText) {
        this.number = number;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.firstByte = firstByte;
        this.secondByte = secondByte;
        this.thirdByte = thirdByte;
        this.fourthByte = fourthByte;
        this.seventhText = seventhText;
    }
}
