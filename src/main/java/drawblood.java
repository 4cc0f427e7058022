/*
 * Lets the user draw red lines with the mouse. About one in ten press or drag events leaves a drop
 * at the pointer, and each frame every drop has a one-in-twenty chance of growing down by one
 * pixel, so strokes appear to drip.
 */
import java.util.HashSet;
import java.util.Iterator;

import processing.core.PApplet;

public class drawblood extends processing.core.PApplet {
    HashSet drops = new HashSet();
    
    /**
     * Last pointer position. mouseDragged draws from here, so mousePressed must set it first.
     */
    float x,y;
    
    public void setup()
   {
      size(400,400);
      strokeWeight(2);
      stroke(200,0,0);
   }

    public void draw() {
        for (Iterator it = drops.iterator(); it.hasNext();) {
            drop d = (drop) it.next();
            d.move();
        }
    }

    public void mousePressed() {
        x=mouseX; 
        y=mouseY; 
        adddrop();
    }

    public void mouseDragged() {
        line (mouseX,mouseY,x,y);
        x=mouseX; 
        y=mouseY; 
        adddrop();
    }

    public void adddrop() {
        if (random(10)<1) {
            drops.add(new drop(x,y));}

    }
    class drop {
        float x,y;

        drop(float x_,float y_) {
            x=x_; y=y_;
        }

        public void move() {
            if (random(20)<1) {
                // No code clears the canvas, so these one-pixel segments pile up into a trail.
                line(x,y,x,y+1);
                y=y+1;
            }
        }
    }
    public static void main(String args[])
    {
        PApplet.main(new String[] { "drawblood" });
    }
}
