/*
 * Mutable state shared by a fixed table of twelve StateHandler objects. Each handler is
 * constructed with this instance, so all of them read and write the same public int fields rather
 * than holding copies. The class has no methods and never assigns those fields, so every value
 * stays zero until a handler or another holder of the reference changes it. The handlers are
 * created in array order, which fixes their index in handlers from FirstStateHandler at 0 to
 * TwelfthStateHandler at 11.
 */
package unnamed;

public final class ProtocolState
{
    /**
     * Uppercase groups A through M each have a base field plus 0, 1 and 2 variants, four ints per
     * letter.
     */
    public int fieldA;
    public int fieldA0;
    public int fieldA1;
    public int fieldA2;
    public int fieldB;
    public int fieldB0;
    public int fieldB1;
    public int fieldB2;
    public int fieldC;
    public int fieldC0;
    public int fieldC1;
    public int fieldC2;
    public int fieldD;
    public int fieldD0;
    public int fieldD1;
    public int fieldD2;
    public int fieldE;
    public int fieldE0;
    public int fieldE1;
    public int fieldE2;
    public int fieldF;
    public int fieldF0;
    public int fieldF1;
    public int fieldF2;
    public int fieldG;
    public int fieldG0;
    public int fieldG1;
    public int fieldG2;
    public int fieldH;
    public int fieldH0;
    public int fieldH1;
    public int fieldH2;
    public int fieldI;
    public int fieldI0;
    public int fieldI1;
    public int fieldI2;
    public int fieldJ;
    public int fieldJ0;
    public int fieldJ1;
    public int fieldJ2;
    public int fieldK;
    public int fieldK0;
    public int fieldK1;
    public int fieldK2;
    public int fieldL;
    public int fieldL0;
    public int fieldL1;
    public int fieldL2;
    public int fieldM;
    public int fieldM0;
    public int fieldM1;
    public int fieldM2;
    /**
     * Groups N through Z have only the base, 0 and 1 variants, three ints per letter, so fieldN2
     * through fieldZ2 do not exist.
     */
    public int fieldN;
    public int fieldN0;
    public int fieldN1;
    public int fieldO;
    public int fieldO0;
    public int fieldO1;
    public int fieldP;
    public int fieldP0;
    public int fieldP1;
    public int fieldQ;
    public int fieldQ0;
    public int fieldQ1;
    public int fieldR;
    public int fieldR0;
    public int fieldR1;
    public int fieldS;
    public int fieldS0;
    public int fieldS1;
    public int fieldT;
    public int fieldT0;
    public int fieldT1;
    public int fieldU;
    public int fieldU0;
    public int fieldU1;
    public int fieldV;
    public int fieldV0;
    public int fieldV1;
    public int fieldW;
    public int fieldW0;
    public int fieldW1;
    public int fieldX;
    public int fieldX0;
    public int fieldX1;
    public int fieldY;
    public int fieldY0;
    public int fieldY1;
    public int fieldZ;
    public int fieldZ0;
    public int fieldZ1;
    /**
     * Lowercase groups a through z have four ints per letter again, which gives 195 int fields in
     * total together with the uppercase groups.
     */
    public int fielda;
    public int fielda0;
    public int fielda1;
    public int fielda2;
    public int fieldb;
    public int fieldb0;
    public int fieldb1;
    public int fieldb2;
    public int fieldc;
    public int fieldc0;
    public int fieldc1;
    public int fieldc2;
    public int fieldd;
    public int fieldd0;
    public int fieldd1;
    public int fieldd2;
    public int fielde;
    public int fielde0;
    public int fielde1;
    public int fielde2;
    public int fieldf;
    public int fieldf0;
    public int fieldf1;
    public int fieldf2;
    public int fieldg;
    public int fieldg0;
    public int fieldg1;
    public int fieldg2;
    public int fieldh;
    public int fieldh0;
    public int fieldh1;
    public int fieldh2;
    public int fieldi;
    public int fieldi0;
    public int fieldi1;
    public int fieldi2;
    public int fieldj;
    public int fieldj0;
    public int fieldj1;
    public int fieldj2;
    public int fieldk;
    public int fieldk0;
    public int fieldk1;
    public int fieldk2;
    public int fieldl;
    public int fieldl0;
    public int fieldl1;
    public int fieldl2;
    public int fieldm;
    public int fieldm0;
    public int fieldm1;
    public int fieldm2;
    public int fieldn;
    public int fieldn0;
    public int fieldn1;
    public int fieldn2;
    public int fieldo;
    public int fieldo0;
    public int fieldo1;
    public int fieldo2;
    public int fieldp;
    public int fieldp0;
    public int fieldp1;
    public int fieldp2;
    public int fieldq;
    public int fieldq0;
    public int fieldq1;
    public int fieldq2;
    public int fieldr;
    public int fieldr0;
    public int fieldr1;
    public int fieldr2;
    public int fields;
    public int fields0;
    public int fields1;
    public int fields2;
    public int fieldt;
    public int fieldt0;
    public int fieldt1;
    public int fieldt2;
    public int fieldu;
    public int fieldu0;
    public int fieldu1;
    public int fieldu2;
    public int fieldv;
    public int fieldv0;
    public int fieldv1;
    public int fieldv2;
    public int fieldw;
    public int fieldw0;
    public int fieldw1;
    public int fieldw2;
    public int fieldx;
    public int fieldx0;
    public int fieldx1;
    public int fieldx2;
    public int fieldy;
    public int fieldy0;
    public int fieldy1;
    public int fieldy2;
    public int fieldz;
    public int fieldz0;
    public int fieldz1;
    public int fieldz2;
    /**
     * This initializer passes this while construction is still under way. Inside each handler's
     * constructor the handlers field is still null, because the array is assigned only after all
     * twelve handlers exist. Every handler also receives null as its second argument.
     */
    public StateHandler[] handlers = new StateHandler[] {
            new FirstStateHandler( this, null ), new SecondStateHandler( this, null ), new ThirdStateHandler( this, null ),
            new FourthStateHandler( this, null ), new FifthStateHandler( this, null ), new SixthStateHandler( this, null ),
            new SeventhStateHandler( this, null ), new EighthStateHandler( this, null ), new NinthStateHandler( this, null ),
            new TenthStateHandler( this, null ), new EleventhStateHandler( this, null ), new TwelfthStateHandler( this, null ),
    };

}
