/*
 * Models a manual gearbox whose gear is one int: -1 is reverse, 0 is neutral and 1 to nbVitesses
 * are forward gears. Both constructors start in neutral with the engine off. Each action reports
 * its result or an error on standard output instead of throwing. Shifting up, down or into reverse
 * needs demarre to be true, and reverse is only reachable from neutral. afficherEtat prints the
 * state using the same gear encoding.
 */
package sio;

public class Voiture {
    
    //attributs
    private String surnom;
    private int nbVitesses;
    private int vitesseEnCours;
    private boolean demarre;

    //constructeurs
    public Voiture(String surnom) {
        this.surnom = surnom;
        this.nbVitesses = 5;
        this.vitesseEnCours = 0;
        this.demarre = false;
    }

    public Voiture(String surnom, int nbVitesses) {
        this.surnom = surnom;
        this.nbVitesses = nbVitesses;
        this.vitesseEnCours = 0;
        this.demarre = false;
    }

    //méthodes
    public void demarrer(){
        if (!demarre)
        {
            demarre = true;
            System.out.println("Vroum... Moteur démarré");
        }
        else
            System.out.println("Erreur - voiture déjà démarrée");
    }

    /**
     * Switching off leaves vitesseEnCours unchanged, so a restarted car is still in its previous
     * gear.
     */
    public void eteindre(){
        if (demarre)
        {
            demarre = false;
            System.out.println("Silence... Moteur éteint");
        }
        else
            System.out.println("Erreur - voiture déjà éteinte");
    }

    public void passerVitesseSup() {
        if (demarre) {
            // The lower bound refuses shifting up from reverse (-1), forcing a stop at neutral
            // first; the upper bound stops at the top gear, e.g. with 5 gears a shift from 5 is
            // refused.
            if (vitesseEnCours >= 0 && vitesseEnCours < nbVitesses) {
                vitesseEnCours++;
                System.out.println("Vitesse : " + vitesseEnCours);
            } else
                System.out.println("Erreur - Impossible de passer à la vitesse supérieure");
        } else
            System.out.println("Erreur - voiture éteinte");
    }

    public void retrograder() {
        if (demarre) {
            // Downshifting stops at first gear, so from 1 or from reverse this path is refused and
            // neutral is reached only through passerAuPointMort.
            if (vitesseEnCours > 1) {
                vitesseEnCours--;
                System.out.println("Vitesse : " + vitesseEnCours);
            } else
                System.out.println("Erreur - Impossible de rétrograder");
        } else
            System.out.println("Erreur - voiture éteinte");
    }

    public void passerMarcheArriere () {
        if (demarre) {
            if (estAuPointMort()) {
                vitesseEnCours = -1; 
                System.out.println("Vitesse : Marche arrière");
            } else
                System.out.println("Erreur - Il faut être au point mort");
        } else
            System.out.println("Erreur - voiture éteinte");
    }
    
    /**
     * Runs even when the engine is off, and is the only way back to 0 from first gear or reverse.
     */
    public void passerAuPointMort() {
        vitesseEnCours = 0;
        System.out.println("Vitesse : Point mort");
    }
    
    private boolean estAuPointMort() {    
        return vitesseEnCours == 0;
    }
                    
    public void afficherEtat(){
        System.out.println("\n---------Etat de la voiture-----------");
        System.out.println("Surnom : " + surnom);
        System.out.println("Voiture à " + nbVitesses + " vitesses");
        if (demarre) {
            System.out.println("Voiture démarrée");
            // The gear is shown only while the engine runs; -1 and 0 are printed as reverse and
            // neutral.
            if (vitesseEnCours == -1)
                System.out.println("Vitesse en cours : Marche arrière");
            else if (vitesseEnCours == 0)
                System.out.println("Vitesse en cours : Point mort");
            else
                System.out.println("Vitesse en cours : " + vitesseEnCours);    
        }
        else
            System.out.println("Voiture éteinte");
        System.out.println("\n-------------------------------");
    }

}
