/*
 * Demo entry point: prints a pupil's sheet after three marks, then runs a car through its engine
 * and gear commands.
 */
package sio;

public class Main {

    public static void main(String[] args) {
        Eleve eleve = new Eleve("Dupont", "Marie", "0601020304", "marie.dupont@mail.fr");
        eleve.ajouterUneNote(12);
        eleve.ajouterUneNote(15);
        eleve.ajouterUneNote(9);
        System.out.println(eleve);

        Voiture voiture = new Voiture("Titine");
        voiture.demarrer();
        voiture.passerVitesseSup();
        voiture.passerVitesseSup();
        voiture.retrograder();
        // Neutral comes first because reverse is refused from a forward gear.
        voiture.passerAuPointMort();
        voiture.passerMarcheArriere();
        voiture.afficherEtat();
        voiture.eteindre();
    }

}
