/*
 * Student record holding contact details and a growing list of float marks. calculerMoyenne
 * averages the marks and returns -1 when there are none. toString uses that -1 to choose between a
 * "not yet graded" line and the transcript from releveDeNotes followed by the average.
 */
package sio;

import java.util.ArrayList;

public class Eleve {
    private String nom;
    private String prenom;
    private String portable;
    private String mail;
    private ArrayList<Float> notes;

    public Eleve(String nom, String prenom, String portable, String mail) {
        this.nom = nom;
        this.prenom = prenom;
        this.portable = portable;
        this.mail = mail;
        this.notes = new ArrayList<>();
    }

    public String getPortable() {
        return portable;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String m) {
        mail = m;
    }
    
    public void ajouterUneNote(float note) {
        notes.add(note);
    }

    /**
     * Arithmetic mean of all marks, e.g. 12 and 15 give 27 / 2 = 13.5; an empty list skips the
     * division and returns -1.
     */
    public float calculerMoyenne() {
        float res = -1;
        float total = 0f;
        if (!notes.isEmpty() ) {
            for (Float note : notes) {
                total = total + note;
            }
            res = (total / notes.size());
        }
        return res;
    }

    public String releveDeNotes() {
        // Header holds the mark count, e.g. marks 12 and 15 yield " (2 note(s)) 12.0 | 15.0 | )"
        // plus a newline; with no marks the header is discarded.
        String res = " (" + notes.size() + " note(s)) ";
        if (!notes.isEmpty()){
            for (Float note : notes) {
                res = res + note + " | ";
            }
            res = res + ")" + "\n";
        }
        else {
            res = "Non encore évalué\n";
        }
        return res;
    }

    @Override
    public String toString() {
        float moyenne = calculerMoyenne();
        String res = "\n--------------------------";
        res = res + "\nNom : " + nom;
        res = res + "\nPrénom : " + prenom;
        res = res + "\n--------------------------";
        res = res + "\nPortable : " + portable;
        res = res + "\nMail : " + mail;
        res = res + "\n--------------------------";
        if (moyenne == -1) {
            res = res + "\nMoyenne actuelle : Non encore évalué";
        }
        else {
            res = res + "\nRelevé des notes : " + releveDeNotes();
            res = res + "\nMoyenne actuelle : " + moyenne;
        }
        res = res + "\n--------------------------\n";
        return res;
    }

}
