/*
 * Wraps seven Spring Data repositories behind methods the controller calls. Each lookup here loads
 * a whole table through findAll and filters it in memory with Objects.equals on strings. Before
 * comparing, it strips one pair of surrounding quotes from the request string. Misses and deletes
 * return placeholder entities instead of null or exceptions. getSiebBySchema builds on
 * getSiebByID, decoding the encoded sieve list of a schema into entities that carry counts.
 */
package com.telnotro.setserver.controller;

import com.telnotro.setserver.model.accs.AccLeitung;
import com.telnotro.setserver.model.accs.AccLeitungRepository;
import com.telnotro.setserver.model.accs.AccMember;
import com.telnotro.setserver.model.accs.AccMemberRepository;
import com.telnotro.setserver.model.fachbereich.Fachbereich;
import com.telnotro.setserver.model.fachbereich.FachbereichRepositry;
import com.telnotro.setserver.model.priolist.Priolist;
import com.telnotro.setserver.model.priolist.PriolistRepositry;
import com.telnotro.setserver.model.schema.OpSchema;
import com.telnotro.setserver.model.schema.OpSchemaRepositry;
import com.telnotro.setserver.model.sieb.Sieb;
import com.telnotro.setserver.model.sieb.SiebRepositry;
import com.telnotro.setserver.model.tour.Tour;
import com.telnotro.setserver.model.tour.TourRepositry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.util.Streamable;
import org.springframework.stereotype.Service;

@Service
public class ComunicationService {

    @Autowired
    private AccLeitungRepository accLeitungRepositry;

    @Autowired
    private AccMemberRepository accMemberRepository;

    @Autowired
    private TourRepositry tourRepositry;

    @Autowired
    private FachbereichRepositry fachbereichRepositry;

    @Autowired
    private SiebRepositry siebRepositry;

    @Autowired
    private PriolistRepositry priolistRepositry;

    @Autowired
    private OpSchemaRepositry opSchemaRepositry;

    public List<AccMember> getAllAccMember(){
        List<AccMember> accMembers = new ArrayList<>();
        // Streamable.of adapts the repository's Iterable so it can be copied into a mutable
        // ArrayList.
        Streamable.of(accMemberRepository.findAll()).forEach(accMembers::add);
        return accMembers;
    }

    public AccMember saveAccMember(AccMember accMember){
        return accMemberRepository.save(accMember);
    }

    public AccMember deleteAccMember(AccMember accMember){
        // Deletes the entity, then returns a fresh member marked with token "deleted" instead of
        // the removed data.
        accMemberRepository.delete(accMember);
        AccMember accMemb = new AccMember();
        accMemb.setToken("deleted");
        return accMemb;
    }



    public List<AccLeitung> getAllAccLeitungs(){
        List<AccLeitung> accountLeitungs = new ArrayList<>();
        Streamable.of(accLeitungRepositry.findAll()).forEach(accountLeitungs::add);
        return accountLeitungs;
    }

    public  AccLeitung saveAccLeitung(AccLeitung accountLeitung){return accLeitungRepositry.save(accountLeitung);
    }

    public void deleteAccLeitung(AccLeitung accountLeitung){
        // Returns nothing; there is no marker object as in the other deletes.
        accLeitungRepositry.delete(accountLeitung);
    }

    public List<AccMember> getAllAccMemberByAccLeitungID(String leitID){
        List<AccMember> accMembers = new ArrayList<>();
        for (AccMember t:  Streamable.of(accMemberRepository.findAll()))
        { String cleanedLeitungID = "0";
            if (leitID != null && leitID.length() >= 2 && leitID.charAt(0) == '"' && leitID.charAt(leitID.length()-1) == '"') {
                cleanedLeitungID = leitID.substring(1, leitID.length()-1);}
            // Objects.equals tolerates a null leitungsid on a member, which then never matches.
            if(Objects.equals(cleanedLeitungID, t.getLeitungsid())){
                accMembers.add(t);
            }  }
        return accMembers;
    }

    public Tour saveTour(Tour tour){
       return tourRepositry.save(tour);
    }

    public Tour deleteTour(Tour tour){
        // Deletes the tour and returns a placeholder with id -1 for the client to recognise.
        tourRepositry.delete(tour);
        Tour dummyTour =new Tour();
        dummyTour.setId(-1);
        return dummyTour;
    }

    public Tour getTourByID(String tourID){
        for (Tour t : tourRepositry.findAll() ) {
           // The regex removes a leading quote and a trailing quote independently, so "\"12" also
           // becomes 12.
           String cleanedTourID = tourID.replaceAll("^\"|\"$", "");
           // Ids are compared as text: "12" matches id 12, but "012" does not; the first match is
           // returned.
           if(Objects.equals(cleanedTourID, String.valueOf(t.getId()))){
               return t;
           }
        }
        // A miss yields a new Tour with id -1 rather than null.
        Tour dummyTour =new Tour();
        dummyTour.setId(-1);
        return dummyTour;
    }

    public List<Tour> getAllToursByLeitungsID(String leitungID){
        ArrayList<Tour> arrayList = new ArrayList<>();
        for (Tour t: tourRepositry.findAll() ) {
            String cleanedLeitungID = leitungID.replaceAll("^\"|\"$", "");
            // leitungsid is stored as a string here, so the cleaned text must equal it exactly.
            if(Objects.equals(cleanedLeitungID, t.getLeitungsid())){
                arrayList.add(t);}
        }
        return arrayList;
    }

    public List<Tour> getAllToursByMemberToken(String memberToken){
        ArrayList<Tour> arrayList = new ArrayList<>();
        for (Tour t: tourRepositry.findAll() ) {
            String cleanedMemberToken = memberToken.replaceAll("^\"|\"$", "");
            // Matches on the tour token, which allows several tours per member.
            if(Objects.equals(cleanedMemberToken, t.getToken())){
                arrayList.add(t);}
        }
        return arrayList;
    }

    public Fachbereich saveFachbereich(Fachbereich fachbereich){
       return fachbereichRepositry.save(fachbereich);
    }

    public Fachbereich deleteFachbereich(Fachbereich fachbereich){
        // Same delete-then-placeholder pattern as deleteTour.
        fachbereichRepositry.delete(fachbereich);
        Fachbereich dummyFachbereich =new Fachbereich();
        dummyFachbereich.setId(-1);
        return dummyFachbereich;
    }

    public Fachbereich getFachbereichByID(String fachbereichID){
        for (Fachbereich fb : fachbereichRepositry.findAll() ) {
            String cleanedFachbereichID = fachbereichID.replaceAll("^\"|\"$", "");
            // Text comparison of ids, as in getTourByID; the first match wins.
            if(Objects.equals(cleanedFachbereichID, String.valueOf(fb.getId()))){
                return fb;
            }
        }
        // A miss yields a Fachbereich with id -1.
        Fachbereich dummyFachbereich =new Fachbereich();
        dummyFachbereich.setId(-1);
        return dummyFachbereich;
    }

    public List<Fachbereich> getAllFachbereichsByLeitungsID(String leitungID){
        ArrayList<Fachbereich> arrayList = new ArrayList<>();
        for (Fachbereich fb : fachbereichRepositry.findAll() ) {
            String cleanedLeitungID = leitungID.replaceAll("^\"|\"$", "");
            // Collects every Fachbereich whose leitungsid equals the cleaned string.
            if(Objects.equals(cleanedLeitungID, fb.getLeitungsid())){
                arrayList.add(fb);}
        }
        return arrayList;
    }

    public List<Fachbereich> getAllFachbereichsByMemberToken(String memberToken){
        ArrayList<Fachbereich> arrayList = new ArrayList<>();
        for (Fachbereich fb : fachbereichRepositry.findAll() ) {
            String cleanedMemberToken = memberToken.replaceAll("^\"|\"$", "");
            // Collects every Fachbereich whose token equals the cleaned string.
            if(Objects.equals(cleanedMemberToken, fb.getToken())){
                arrayList.add(fb);}
        }
        return arrayList;
    }


    public Sieb saveSieb(Sieb sieb){
        return siebRepositry.save(sieb);
    }


    public Sieb deleteSieb(Sieb sieb){
        // Returns a Sieb with id -1 after deleting.
        siebRepositry.delete(sieb);
        Sieb dummySieb =new Sieb();
        dummySieb.setId(-1);
        return dummySieb;
    }

    public Sieb getSiebByID(String siebId){
        for (Sieb siebtemp : siebRepositry.findAll() ) {
            String cleanedSiebID = siebId.replaceAll("^\"|\"$", "");
            // Matches on the textual id; getSiebBySchema relies on this for each id it decodes.
            if(Objects.equals(cleanedSiebID, String.valueOf(siebtemp.getId()))){
                return siebtemp;
            }
        }
        // A miss yields a Sieb with id -1, which callers still receive as a list element.
        Sieb dummySieb =new Sieb();
        dummySieb.setId(-1);
        return dummySieb;
    }

    public List<Sieb> getAllSiebByLeitungsID(String leitungID){
        ArrayList<Sieb> arrayList = new ArrayList<>();
        for (Sieb t: siebRepositry.findAll() ) {
            String cleanedLeitungID = leitungID.replaceAll("^\"|\"$", "");
            // Collects every Sieb whose leitungsid equals the cleaned string.
            if(Objects.equals(cleanedLeitungID, t.getLeitungsid())){
                arrayList.add(t);}
        }
        return arrayList;
    }

    public List<Sieb> getAllSiebByMemberToken(String memberToken){
        ArrayList<Sieb> arrayList = new ArrayList<>();
        for (Sieb t: siebRepositry.findAll() ) {
            String cleanedMemberToken = memberToken.replaceAll("^\"|\"$", "");
            // Sieb uses getStoken for its member token, unlike Tour and Fachbereich.
            if(Objects.equals(cleanedMemberToken, t.getStoken())){
                arrayList.add(t);}
        }
        return arrayList;
    }


    //Priolist
    public List<Priolist> getAllPriolistsByDate(String date){
        // Logs the raw date, quotes included, to standard output.
        System.out.println(" try to catch data 2 "+ date);
        ArrayList<Priolist> arrayList = new ArrayList<>();
        // The quotes are stripped once, before the loop, and the comparison is exact string
        // equality, so "\"2024-01-05\"" only matches a stored date of exactly 2024-01-05.
        String cleanedDate = date.replaceAll("^\"|\"$", "");

        for (Priolist plist : priolistRepositry.findAll() ) {
            if(Objects.equals(cleanedDate, plist.getDate())){
                arrayList.add(plist);
            }
        }
        // Logs the result through the list's toString.
        System.out.println(" sending---- "+ arrayList);
        return arrayList;
    }

    public List<Priolist> getAllPriolistsByMemberToken(String token){
        System.out.println(" try to catch data");
        ArrayList<Priolist> arrayList = new ArrayList<>();
        // Cleaned once; plain equality with each list's membertoken decides what is included.
        String cleanedToken = token.replaceAll("^\"|\"$", "");

        for (Priolist plist : priolistRepositry.findAll() ) {
            if(Objects.equals(cleanedToken, plist.getMembertoken())){
                arrayList.add(plist);
            }
        }
        return arrayList;
    }

    public Priolist savePriolist(Priolist requestedPriolist){
        return priolistRepositry.save(requestedPriolist);
    }

    public Priolist deletePriolist(Priolist requestedPriolist){
        priolistRepositry.delete(requestedPriolist);
        // Returns an empty Priolist as the delete marker.
        return new Priolist();
    }

    public List<OpSchema> getAllOpschemasByMemberToken(String token){
        System.out.println(" try to catch data");
        ArrayList<OpSchema> arrayList = new ArrayList<>();
        // Same quote stripping as the Priolist lookups, applied to the schema's membertoken.
        String cleanedToken = token.replaceAll("^\"|\"$", "");
        for (OpSchema opSchema : opSchemaRepositry.findAll() ) {
            if(Objects.equals(cleanedToken, opSchema.getMembertoken())){
                arrayList.add(opSchema);
            }
        }
        return arrayList;
    }

    public List<Sieb> getSiebBySchema(OpSchema currentSelectedOpSchema){
        List<Sieb> siebList = new ArrayList<>();
        String[] parts = currentSelectedOpSchema.getSiebliste().split("\\.");

        // The list needs an even number of parts and numeric counts; an odd length makes parts[i +
        // 1] out of range, and a non-number makes parseInt throw.
        for (int i = 0; i < parts.length; i += 2) {
            int anzahl = Integer.parseInt(parts[i]); // First part is always the number
            String id = parts[i + 1]; // Second part is the ID
            // An unknown id returns the id -1 placeholder, which still gets the count and is added
            // to the result.
            Sieb sieb = getSiebByID(id);

            // The count is set only on the returned object; nothing here writes it back to the
            // repository.
            sieb.setSanzahl(anzahl);
            siebList.add(sieb);
        }
    return siebList;
    }

    public List<Sieb> saveAllSiebe(List<Sieb> siebs){
        // The result of saveAll is discarded; the input list is returned instead.
        siebRepositry.saveAll(siebs);
        return siebs;
    }

    public List<Fachbereich> saveAllFachbereich(List<Fachbereich> fachbereiches){
        // The input list is returned, as in saveAllSiebe.
        fachbereichRepositry.saveAll(fachbereiches);
        return fachbereiches;
    }

}
